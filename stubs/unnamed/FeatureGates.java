package unnamed;

/** Firebase Analytics' phenotype flag loader: the stand-in has nothing to load. */
public final class FeatureGates {
    private FeatureGates() {
    }

    public static void ensureLoaded() {
    }
}
