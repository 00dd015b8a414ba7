package unnamed;

/**
 * Stands in for Compose's ColorSpaces: u is ColorSpaces.Unspecified
 * (id 16), the space of Color.Unspecified.
 */
public final class ColorSpaces {
    public static final ColorSpace u = new ColorSpace("None", 16);

    private ColorSpaces() {
    }
}
