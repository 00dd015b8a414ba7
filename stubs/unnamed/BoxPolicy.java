package unnamed;

import java.util.Objects;

/** Stand-in for Compose's BoxMeasurePolicy under the name some UI files of this version use. */
public final class BoxPolicy implements LayoutPolicy {
    public final BiasAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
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
