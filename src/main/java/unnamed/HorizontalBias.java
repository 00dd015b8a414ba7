/*
 * Stores a horizontal bias and turns it into a pixel offset, with comparison and hashing by the
 * float bias.
 */
package unnamed;

public final class HorizontalBias {

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /** Position of content of the given size in the space: bias -1 is the start, 1 the end (mirrored for Rtl). */
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        // Rtl mirrors by negating the bias. Example: size 20, space 100, bias 0 gives round(40 *
        // 1) = 40, centered; bias 1 in Rtl becomes -1 and gives 0.
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round((space - size) / 2.0f * (1.0f + resolvedBias));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBias)) {
            return false;
        } else {
            HorizontalBias castOther = (HorizontalBias) other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            return Float.compare(this.bias, castOther.bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
