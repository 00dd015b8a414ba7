package unnamed;

/**
 * Stands in for Compose's SpringSpec as this version names it: width is the damping ratio, height
 * the stiffness, and signal the visibility threshold below which the value counts as arrived.
 */
public final class ActionRef implements ClipShape {
    public final float width;
    public final float height;
    public final Object signal;

    public ActionRef(float width, float height, Object signal) {
        this.width = width;
        this.height = height;
        this.signal = signal;
    }
}
