/*
 * Turns an exclusive end inclusive.
 */
package unnamed;

/** Stands in for Kotlin's RangesKt.until. */
public final class IndexRanges {
    public static final IndexRange EMPTY = new IndexRange(1, 0);

    private IndexRanges() {
    }

    public static IndexRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? EMPTY : new IndexRange(from, to - 1);
    }
}
