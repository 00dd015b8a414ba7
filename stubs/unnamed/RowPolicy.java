package unnamed;

import java.util.Objects;

/**
 * Stand-in for Jetpack Compose's row measure policy ({@code RowMeasurePolicy}): children side by
 * side, spaced by the horizontal arrangement and aligned by the vertical alignment.
 */
public final class RowPolicy implements LayoutPolicy {
    public final Spacing arrangement;
    public final Object alignment;

    public RowPolicy(Spacing arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && Objects.equals(((RowPolicy) other).arrangement, arrangement)
                && Objects.equals(((RowPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, alignment);
    }
}
