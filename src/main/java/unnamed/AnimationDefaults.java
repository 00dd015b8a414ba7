package unnamed;

public abstract class AnimationDefaults {

  /**
   * A shared default animation spec.
   */
  public static final AnimationSpec DEFAULT = new AnimationSpec(15, 0, Easing.DEFAULT);
}
