/*
 * Immutable snapshot of free-tier usage: time and traffic used, their limits, what remains, and an
 * exceeded flag. The constructor takes a mask of which values were present, requires both used
 * values, and sets the others to zero or false when absent. equals, hashCode and toString all
 * cover the same seven fields.
 */
package unnamed;

@SerializableModel
public final class FreeVpnLimits {
    public static final FreeVpnLimitsCompanion Companion = new FreeVpnLimitsCompanion();
    public final long connectionTimeLimitSec;
    public final long connectionTimeRemainingSec;
    public final long connectionTimeUsedSec;
    public final boolean isLimitExceeded;
    public final long trafficBytesLimit;
    public final long trafficBytesRemaining;
    public final long trafficBytesUsed;

    /**
     * Bits 4, 8, 16, 32 and 64 of seenMask gate the time limit, traffic limit, remaining time,
     * remaining traffic and exceeded flag, in parameter order. For example, mask 7 keeps both used
     * values and the time limit and zeroes the rest.
     */
    public FreeVpnLimits(int seenMask, long connectionTimeUsedSec, long trafficBytesUsed, long connectionTimeLimitSec, long trafficBytesLimit, long connectionTimeRemainingSec, long trafficBytesRemaining, boolean isLimitExceeded) {
        // The two lowest bits mark the required fields
        if (3 != (seenMask & 3)) {
            // Mask 5 fails here, because 5 & 3 is 1, not 3.
            FlowHelpers.throwMissing(seenMask, 3, FreeVpnLimitsSerializer.INSTANCE.descriptor());
            // If throwMissing returns, throw null still ends the branch, so no field is assigned.
            throw null;
        }
        this.connectionTimeUsedSec = connectionTimeUsedSec;
        this.trafficBytesUsed = trafficBytesUsed;
        if ((seenMask & 4) == 0) {
            this.connectionTimeLimitSec = 0L;
        } else {
            this.connectionTimeLimitSec = connectionTimeLimitSec;
        }
        if ((seenMask & 8) == 0) {
            this.trafficBytesLimit = 0L;
        } else {
            this.trafficBytesLimit = trafficBytesLimit;
        }
        if ((seenMask & 16) == 0) {
            this.connectionTimeRemainingSec = 0L;
        } else {
            this.connectionTimeRemainingSec = connectionTimeRemainingSec;
        }
        if ((seenMask & 32) == 0) {
            this.trafficBytesRemaining = 0L;
        } else {
            this.trafficBytesRemaining = trafficBytesRemaining;
        }
        if ((seenMask & 64) == 0) {
            this.isLimitExceeded = false;
        } else {
            this.isLimitExceeded = isLimitExceeded;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeVpnLimits)) {
            return false;
        }
        FreeVpnLimits limits = (FreeVpnLimits) obj;
        if (this.connectionTimeUsedSec != limits.connectionTimeUsedSec || this.trafficBytesUsed != limits.trafficBytesUsed || this.connectionTimeLimitSec != limits.connectionTimeLimitSec || this.trafficBytesLimit != limits.trafficBytesLimit || this.connectionTimeRemainingSec != limits.connectionTimeRemainingSec || this.trafficBytesRemaining != limits.trafficBytesRemaining || this.isLimitExceeded != limits.isLimitExceeded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the used time's hash times 31 and folds in the next five long fields through
        // StringFormatter.mix with 31. The boolean's hash is added last.
        return Boolean.hashCode(this.isLimitExceeded) + StringFormatter.mix(StringFormatter.mix(StringFormatter.mix(StringFormatter.mix(StringFormatter.mix(Long.hashCode(this.connectionTimeUsedSec) * 31, 31, this.trafficBytesUsed), 31, this.connectionTimeLimitSec), 31, this.trafficBytesLimit), 31, this.connectionTimeRemainingSec), 31, this.trafficBytesRemaining);
    }

    @Override
    public final String toString() {
        // builderOf supplies the first label, the used time and the next label, so the traffic
        // value is appended right after.
        StringBuilder sb = StringFormatter.builderOf(this.connectionTimeUsedSec, "FreeVpnLimits(connectionTimeUsedSec=", ", trafficBytesUsed=");
        sb.append(this.trafficBytesUsed);
        sb.append(", connectionTimeLimitSec=");
        sb.append(this.connectionTimeLimitSec);
        sb.append(", trafficBytesLimit=");
        sb.append(this.trafficBytesLimit);
        sb.append(", connectionTimeRemainingSec=");
        sb.append(this.connectionTimeRemainingSec);
        sb.append(", trafficBytesRemaining=");
        sb.append(this.trafficBytesRemaining);
        sb.append(", isLimitExceeded=");
        sb.append(this.isLimitExceeded);
        sb.append(")");
        return sb.toString();
    }
}
