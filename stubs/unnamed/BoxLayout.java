package unnamed;

import java.util.Objects;

/**
 * Stand-in for Jetpack Compose's {@code BoxKt.maybeCachedBoxMeasurePolicy}: the measure policy of a
 * box placing its children by the alignment.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * Compose reuses cached policies for its common alignments. This stub makes a new one on each
     * call, equal to the others but not the same object.
     */
    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Compose's BoxMeasurePolicy. */
    public static final class BoxPolicy implements LayoutPolicy {
        public final Alignment alignment;
        public final boolean propagateMinConstraints;

        public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BoxPolicy && Objects.equals(((BoxPolicy) other).alignment, alignment)
                    && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return Objects.hash(alignment, propagateMinConstraints);
        }
    }
}
