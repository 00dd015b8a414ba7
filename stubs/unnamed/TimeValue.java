package unnamed;

/**
 * Stands in for Compose's TextRange as a boxed value under this version's name TimeValue: a range
 * packed into a long (see {@link TextRanges}); DEFAULT is TextRange.Zero.
 */
public final class TimeValue {
    public static final long DEFAULT = TextRanges.pack(0, 0);

    public final long packed;

    public TimeValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
