/*
 * Immutable pair of a current float value and a closed float range; ZERO holds 0 in the range 0 to
 * 0.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, kotlin.ranges.RangesKt.rangeTo(0.0f, 0.0f));
    public final float current;
    public final kotlin.ranges.ClosedFloatingPointRange range;

    public ProgressBarRangeInfo(float current, kotlin.ranges.ClosedFloatingPointRange range) {
        this.current = current;
        this.range = range;
        // Only NaN is rejected, and only after both fields are assigned; current is not checked
        // against the range.
        if (Float.isNaN(current)) {
            ErrorUtil.failArgument("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
    }

    public final int hashCode() {
        // Computes (range hash + 31 × hash of current) × 31; for a current hash of 1 and a range
        // hash of 2 that is (2 + 31) × 31 = 1023.
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // steps is always printed as 0; it is not a field.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
