/*
 * Immutable usage snapshot: confirmed and pending Value amounts, time and traffic limits, and the
 * read time in ms. getTimeUsage and getTrafficUsage each add pending to confirmed for one measure
 * and pair the sum with that measure's limit in a Bound.
 */
package unnamed;

public final class MeteredUsage {

    public final Value confirmed;
    public final Value pending;
    public final long timeSecondsLimit;
    public final long trafficBytesLimit;
    public final long readAtMs;

    public MeteredUsage(Value value, Value value2, long j, long j2, long j3) {
        this.confirmed = value;
        this.pending = value2;
        this.timeSecondsLimit = j;
        this.trafficBytesLimit = j2;
        this.readAtMs = j3;
    }

    /**
     * Each set mask bit keeps the original field and each clear bit takes the argument: 1
     * confirmed, 2 pending, 4 time limit, 8 traffic limit, 16 readAtMs. E.g. mask 30 replaces only
     * confirmed, and mask 0 uses every argument.
     */
    public static MeteredUsage copy(MeteredUsage meteredUsage, Value value, Value value2, long j, long j2, long j3, int i) {
        return new MeteredUsage((i & 1) != 0 ? meteredUsage.confirmed : value,
                (i & 2) != 0 ? meteredUsage.pending : value2,
                (i & 4) != 0 ? meteredUsage.timeSecondsLimit : j,
                (i & 8) != 0 ? meteredUsage.trafficBytesLimit : j2,
                (i & 16) != 0 ? meteredUsage.readAtMs : j3);
    }

    public final Bound getTimeUsage() {
        long j = this.confirmed.timeSeconds;
        Value value = this.pending;
        // E.g. 120 s confirmed plus 30 s pending against a 600 s limit gives Bound(150, 600).
        return new Bound(j + value.timeSeconds, this.timeSecondsLimit);
    }

    public final Bound getTrafficUsage() {
        long j = this.confirmed.trafficBytes;
        Value value = this.pending;
        return new Bound(j + value.trafficBytes, this.trafficBytesLimit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof MeteredUsage)) {
                MeteredUsage meteredUsage = (MeteredUsage) obj;
                // All five fields count, readAtMs included, so equal usage read at different times
                // compares unequal.
                if (this.confirmed.equals(meteredUsage.confirmed) && this.pending.equals(meteredUsage.pending) && this.timeSecondsLimit == meteredUsage.timeSecondsLimit && this.trafficBytesLimit == meteredUsage.trafficBytesLimit && this.readAtMs == meteredUsage.readAtMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = StringFormatter.hashStep(StringFormatter.hashStep((this.pending.hashCode() + (this.confirmed.hashCode() * 31)) * 31, 31, this.timeSecondsLimit), 31, this.trafficBytesLimit);
        // readAtMs is hashed last with Long.hashCode, so it affects the hash just as it affects
        // equals.
        return Long.hashCode(this.readAtMs) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeteredUsage(confirmed=");
        sb.append(this.confirmed);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", timeSecondsLimit=");
        sb.append(this.timeSecondsLimit);
        sb.append(", trafficBytesLimit=");
        sb.append(this.trafficBytesLimit);
        sb.append(", readAtMs=");
        return StringConcat.appendAndBuild(sb, this.readAtMs, ")");
    }
}
