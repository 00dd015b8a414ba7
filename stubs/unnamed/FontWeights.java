package unnamed;

/** Stands in for Compose's FontWeight constants under this version's name (emphasized is SemiBold, 600). */
public final class FontWeights {
    public static final FontWeightValue emphasized = new FontWeightValue(600);

    private FontWeights() {
    }
}
