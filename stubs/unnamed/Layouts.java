package unnamed;

/** Stand-in for Compose's maybeCachedBoxMeasurePolicy under this version's name. */
public final class Layouts {
    private static final BoxPolicy TOP_START = new BoxPolicy(Alignments.TOP_START, false);

    private Layouts() {
    }

    public static BoxPolicy boxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        // Only this case is cached; Compose caches nine alignments either way.
        if (!propagateMinConstraints && Alignments.TOP_START.equals(alignment)) return TOP_START;
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
