package unnamed;

public abstract class AnimationDefaults {

  /**
   * A shared default animation spec.
   */
  public static final AnimationSpec DEFAULT = new AnimationSpec(15, 0, Easing.DEFAULT);

  /** The scroll fling's duration scale: flings run at their own speed. */
  public static final AnimationSetting SETTING = () -> 1.0F;
}
