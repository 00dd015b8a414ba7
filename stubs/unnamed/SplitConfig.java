package unnamed;

/**
 * Stands in for Guava's Splitter as {@link StringTokenIterator} reads it: whether empty tokens
 * are left out.
 */
public final class SplitConfig {
    public final boolean omitEmptyStrings;

    public SplitConfig(boolean omitEmptyStrings) {
        this.omitEmptyStrings = omitEmptyStrings;
    }
}
