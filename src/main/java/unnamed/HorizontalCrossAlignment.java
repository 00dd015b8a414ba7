/*
 * Cross-axis alignment that hands positioning to a HorizontalBias. equals compares that bias
 * object, and hashCode uses its bias float.
 */
package unnamed;

public final class HorizontalCrossAlignment extends ButtonSpecs {

    public final HorizontalBias horizontal;

    public HorizontalCrossAlignment(HorizontalBias horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean equal = false;
            if (obj instanceof HorizontalCrossAlignment) {
                equal = Objects2.areEqual(this.horizontal, ((HorizontalCrossAlignment) obj).horizontal);
            }
            return equal;
        }
    }

    @Override
    public final int calculatePosition(int a, int b, LayoutDirection layoutDirection) {
        // The arguments reach align in swapped order, b before a, together with the layout
        // direction.
        return this.horizontal.align(b, a, layoutDirection);
    }

    @Override
    public final int hashCode() {
        // Hashes only horizontal.bias, so horizontal must be non-null.
        return Float.hashCode(this.horizontal.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
    }
}
