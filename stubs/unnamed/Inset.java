package unnamed;

/**
 * Stand-in for Compose's shadow modifier element (shadow(elevation, shape, ...)): the shape and
 * the two elevations in dp (NaN where the caller asked for the default).
 */
public final class Inset implements Modifier2 {
    public final Shape2 shape;
    public final float elevation;
    public final float spotElevation;

    public Inset(Shape2 shape, float elevation, float spotElevation) {
        this.shape = shape;
        this.elevation = elevation;
        this.spotElevation = spotElevation;
    }
}
