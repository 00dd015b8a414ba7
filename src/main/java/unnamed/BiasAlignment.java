/*
 * Places a box of one size inside a larger space using two biases, with both sizes packed as a
 * long holding width in the high 32 bits and height in the low 32. A bias of -1 puts the box at
 * the start or top edge, 0 centres it and 1 puts it at the end or bottom edge.
 */
package unnamed;

public final class BiasAlignment implements Alignment {

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Half the free height; the y offset is this value times (1 + verticalBias).
        float centerY = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float bias = this.horizontalBias;
        // Outside left-to-right the horizontal bias is negated so start and end swap; e.g. space
        // width 100 and size width 40 leave 30 as half the free width, so bias -1 gives x 0 in Ltr
        // but 60 otherwise.
        float x = ((layoutDirection != layoutDirection2 ? bias * -1.0F : bias) + 1.0F)
                * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
        float y = (1.0F + verticalBias) * centerY;
        // x is rounded into the high 32 bits and y is masked into the low 32, so a negative y
        // cannot overwrite x.
        return (long) Math.round(x) << 32 | Math.round(y) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches Float.hashCode.
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.horizontalBias) * 31;
        return Float.hashCode(this.verticalBias) + hash;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
