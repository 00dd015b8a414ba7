package unnamed;

/**
 * Stand-in for Jetpack Compose's column measure policy ({@code ColumnMeasurePolicy}): children
 * one under another, spaced by the vertical arrangement and aligned by the horizontal alignment.
 */
public final class ColumnPolicy implements LayoutPolicy {
    public final Spacing arrangement;
    public final Object alignment;

    public ColumnPolicy(Spacing arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && java.util.Objects.equals(((ColumnPolicy) other).arrangement, arrangement)
                && java.util.Objects.equals(((ColumnPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
