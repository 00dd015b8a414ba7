package unnamed;

import java.util.Objects;

/**
 * The whole traffic limit is used up; used is the amount that was used.
 */
public final class TrafficLimitReached extends TrafficLimit {
    public final FormattedSize used;

    public TrafficLimitReached(FormattedSize used) {
        this.used = used;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by used alone, and Objects.equals handles a null used; hashCode uses the same
        // field, so the two agree.
        return this == other || other instanceof TrafficLimitReached && Objects.equals(used, ((TrafficLimitReached) other).used);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(used);
    }

    @Override
    public String toString() {
        return "Reached(used=" + used + ")";
    }
}
