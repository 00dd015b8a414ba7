package unnamed;

/**
 * Stands in for Compose's ColorSpaces under this version's name ah0: u is ColorSpaces.Unspecified
 * (id 16), the space of Color.Unspecified.
 */
public final class ah0 {
    public static final h85 u = new h85("None", 16);

    private ah0() {
    }
}
