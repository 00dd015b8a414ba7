package unnamed;

/** Stands in for Compose's FillElement under this version's name wm1: fill the available width and/or height by a fraction. */
public final class wm1 implements UiModifier {
    public final int direction;
    public final float fraction;

    public wm1(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
