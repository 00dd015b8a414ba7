/*
 * Integer range with value equality, in which every empty span is equal to every other empty span
 * and hashes the same way.
 */
package unnamed;

public final class IntSpan extends IntStepRange {
    /**
     * first 1 is greater than last 0, so EMPTY is an empty span.
     */
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntSpan) {
            // Two empty spans are equal whatever their bounds, so 5..2 equals 1..0. Otherwise
            // first and last must match, and step is never compared.
            if (!this.isEmpty() || !((IntSpan)other).isEmpty()) {
                IntStepRange range = (IntSpan)other;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty span hashes to -1, which keeps hashCode consistent with equals.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
