/*
 * Value object of four long counters, the connection-time limit and use plus the traffic limit and
 * use, with field-by-field equals, a combined hashCode and a labelled toString.
 */
package unnamed;

public final class FreeVpnLimitsData {
    public final long connectionTimeSecondsLimit;
    public final long connectionTimeSecondsUsed;
    public final long trafficBytesLimit;
    public final long trafficBytesUsed;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeVpnLimitsData)) {
            return false;
        }
        FreeVpnLimitsData freeVpnLimitsData = (FreeVpnLimitsData) obj;
        // All four fields must match exactly, and the first difference returns false.
        if (this.connectionTimeSecondsLimit != freeVpnLimitsData.connectionTimeSecondsLimit) {
            return false;
        }
        if (this.connectionTimeSecondsUsed != freeVpnLimitsData.connectionTimeSecondsUsed) {
            return false;
        }
        if (this.trafficBytesLimit != freeVpnLimitsData.trafficBytesLimit) {
            return false;
        }
        if (this.trafficBytesUsed != freeVpnLimitsData.trafficBytesUsed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode of the time limit times 31, folds in the time used and then
        // the traffic limit through StringFormatter.mix with 31, and finally adds Long.hashCode of
        // the traffic used.
        int mixed = StringFormatter.mix(StringFormatter.mix(Long.hashCode(this.connectionTimeSecondsLimit) * 31, 31, this.connectionTimeSecondsUsed), 31, this.trafficBytesLimit);
        return Long.hashCode(this.trafficBytesUsed) + mixed;
    }

    @Override
    public final String toString() {
        // Labels appear in declaration order, each followed by the value of its field.
        StringBuilder m = StringFormatter.builderOf(this.connectionTimeSecondsLimit, "FreeVpnLimitsData(connectionTimeSecondsLimit=", ", connectionTimeSecondsUsed=");
        m.append(this.connectionTimeSecondsUsed);
        m.append(", trafficBytesLimit=");
        m.append(this.trafficBytesLimit);
        m.append(", trafficBytesUsed=");
        return StringBuilders.appendAndClose(m, this.trafficBytesUsed, ")");
    }

    /**
     * Arguments map by position to time limit, time used, traffic limit and traffic used; there
     * are no range checks, so negative values are stored as given.
     */
    public FreeVpnLimitsData(long j, long j2, long j3, long j4) {
        this.connectionTimeSecondsLimit = j;
        this.connectionTimeSecondsUsed = j2;
        this.trafficBytesLimit = j3;
        this.trafficBytesUsed = j4;
    }
}
