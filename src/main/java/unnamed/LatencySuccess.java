/*
 * Successful latency result holding a duration, compared and printed through Duration2, and
 * non-null data; equals, hashCode and toString all cover both fields.
 */
package unnamed;

public final class LatencySuccess implements LatencyResult {

    public final long duration;
    public final LatencyData data;

    public LatencySuccess(long j, LatencyData latencyData) {
        // Null data throws NullPointerException here.
        latencyData.getClass();
        this.duration = j;
        this.data = latencyData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatencySuccess)) {
            return false;
        }
        LatencySuccess other = (LatencySuccess) obj;
        // Both fields must match; an object of any other class is never equal.
        if (!Duration2.isEqual(this.duration, other.duration) || !Objects2.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CompatHelper compatHelper = Duration2.Companion;
        int i = Long.hashCode(this.duration) * 31;
        return this.data.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "LatencySuccess(duration=" + Duration2.format(this.duration) + ", data=" + this.data + ")";
    }
}
