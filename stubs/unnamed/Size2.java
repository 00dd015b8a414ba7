package unnamed;

/** Stands in for Compose's ScaleFactor under this version's name (a horizontal and a vertical factor). */
public final class Size2 {
    public final float scaleX;
    public final float scaleY;

    public Size2(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
