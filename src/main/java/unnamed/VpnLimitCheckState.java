/*
 * Immutable snapshot of VPN time and traffic limits. It holds two availability flags, two limited
 * flags and the limit amounts in seconds and bytes, with value equality over all six fields.
 */
package unnamed;

public final class VpnLimitCheckState {
    public final boolean isTimeAvailable;
    public final boolean isTrafficAvailable;
    public final boolean isTimeLimited;
    public final boolean isTrafficLimited;
    public final long timeLimitSeconds;
    public final long trafficLimitBytes;

    public VpnLimitCheckState(final boolean isTimeAvailable, final boolean isTrafficAvailable, final boolean isTimeLimited, final boolean isTrafficLimited, final long timeLimitSeconds, final long trafficLimitBytes) {
        this.isTimeAvailable = isTimeAvailable;
        this.isTrafficAvailable = isTrafficAvailable;
        this.isTimeLimited = isTimeLimited;
        this.isTrafficLimited = isTrafficLimited;
        this.timeLimitSeconds = timeLimitSeconds;
        this.trafficLimitBytes = trafficLimitBytes;
    }

    /**
     * Only the two availability flags count. For example, time available but traffic not gives
     * false, whatever the limited flags say.
     */
    public final boolean isFullyAvailable() {
        return this.isTimeAvailable && this.isTrafficAvailable;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identical references skip the field checks and fall through to return true.
        if (this != o) {
            if (!(o instanceof VpnLimitCheckState)) {
                return false;
            }
            final VpnLimitCheckState vpnLimitCheckState = (VpnLimitCheckState)o;
            // Any single differing field, such as timeLimitSeconds 60 against 120, makes the
            // states unequal.
            if (this.isTimeAvailable != vpnLimitCheckState.isTimeAvailable || this.isTrafficAvailable != vpnLimitCheckState.isTrafficAvailable || this.isTimeLimited != vpnLimitCheckState.isTimeLimited || this.isTrafficLimited != vpnLimitCheckState.isTrafficLimited || this.timeLimitSeconds != vpnLimitCheckState.timeLimitSeconds || this.trafficLimitBytes != vpnLimitCheckState.trafficLimitBytes) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four booleans in declaration order with multiplier 31, mixes in
        // timeLimitSeconds, then adds Long.hashCode(trafficLimitBytes). These are the same six
        // fields equals compares, so equal states hash alike.
        return Long.hashCode(this.trafficLimitBytes) + StringFormatter.mixLong(HashUtils.mix(HashUtils.mix(HashUtils.mix(Boolean.hashCode(this.isTimeAvailable) * 31, this.isTrafficAvailable, 31), this.isTimeLimited, 31), this.isTrafficLimited, 31), 31, this.timeLimitSeconds);
    }

    @Override
    public final String toString() {
        return "VpnLimitCheckState(isTimeAvailable=" + this.isTimeAvailable + ", isTrafficAvailable=" + this.isTrafficAvailable + ", isTimeLimited=" + this.isTimeLimited + ", isTrafficLimited=" + this.isTrafficLimited + ", timeLimitSeconds=" + this.timeLimitSeconds + ", trafficLimitBytes=" + this.trafficLimitBytes + ")";
    }
}
