/*
 * Holds one reading of a partly used traffic limit as an immutable value that equals, hashes and
 * prints by its three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Part of the traffic limit is used: the percentage used, the amount used and the limit's total.
 */
public final class TrafficLimitUsage extends TrafficLimit {
    public final int percent;
    public final FormattedSize used;
    public final FormattedSize total;

    public TrafficLimitUsage(int percent, FormattedSize used, FormattedSize total) {
        this.percent = percent;
        this.used = used;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficLimitUsage)) {
            return false;
        }
        TrafficLimitUsage o = (TrafficLimitUsage) other;
        // Equal only when percent and both sizes match; Objects.equals also counts two null sizes
        // as equal.
        return percent == o.percent && Objects.equals(used, o.used) && Objects.equals(total, o.total);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal usages hash alike.
        return Objects.hash(percent, used, total);
    }

    @Override
    public String toString() {
        return "Usage(percent=" + percent + ", used=" + used + ", total=" + total + ")";
    }
}
