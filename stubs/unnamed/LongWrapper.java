package unnamed;

/**
 * Stands in for Compose's TextRange: a start and end index packed in one long.
 */
public final class LongWrapper {
    public final long packed;

    public LongWrapper(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongWrapper && ((LongWrapper) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
