package unnamed;

/** Stands in for Compose's FillElement: fill the available width and/or height by a fraction. */
public final class FillElement implements UiModifier {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
