package unnamed;

/**
 * Places content horizontally by a bias. For example, with width 100 and content 20: bias -1 gives
 * 0, bias 0 gives 40, bias 1 gives 80 (mirrored for Rtl).
 */
public final class HorizontalAlignment implements AlignmentStrategy
{
    public final HorizontalBias bias;
    
    public HorizontalAlignment(final HorizontalBias bias) {
        this.bias = bias;
    }
    
    @Override
    public final int align(final RectF2 rectF2, final long n, final int n2, final LayoutDirection layoutDirection) {
        // The upper 32 bits of the packed size hold the available width.
        return this.bias.align(n2, (int)(n >> 32), layoutDirection);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalAlignment)) {
            return false;
        }
        final HorizontalAlignment horizontalAlignment = (HorizontalAlignment)o;
        return this.bias.equals(horizontalAlignment.bias);
    }
    
    @Override
    public final int hashCode() {
        // The hash uses only the bias float.
        return Float.hashCode(this.bias.bias);
    }
    
    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.bias + ")";
    }
}
