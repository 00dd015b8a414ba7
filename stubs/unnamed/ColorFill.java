package unnamed;

/** A solid colour fill (Compose's SolidColor): the packed colour; the shape is optional. */
public final class ColorFill {
    public final long color;
    public final Object shape;

    public ColorFill(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }
}
