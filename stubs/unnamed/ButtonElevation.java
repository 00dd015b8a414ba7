package unnamed;

/**
 * Stands in for Material 3's ButtonElevation, in dp: a the default,
 * b pressed, c focused, d hovered and e disabled elevation.
 */
public final class ButtonElevation {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    public ButtonElevation(float a, float b, float c, float d, float e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
