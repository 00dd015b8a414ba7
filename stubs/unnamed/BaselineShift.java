package unnamed;

/** Stands in for Compose's BaselineShift: a is the shift as a fraction of the ascent. */
public final class BaselineShift {
    public final float a;

    public BaselineShift(float a) {
        this.a = a;
    }
}
