package unnamed;

/**
 * Stands in for Guava's CharMatcher.is(char): matches the one separator character
 * {@link StringTokenIterator} splits on.
 */
public final class SeparatorMatcher {
    public final char separator;

    public SeparatorMatcher(char separator) {
        this.separator = separator;
    }
}
