package unnamed;

/**
 * One free-tier limit as the home screen shows it: how much was used and the cap (seconds of
 * connection time or bytes of traffic). A cap of zero or less means the limit does not apply.
 */
public final class LimitUsage {
    public final Number used;
    public final Number max;

    public LimitUsage(Number used, Number max) {
        this.used = used;
        this.max = max;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LimitUsage)) return false;
        LimitUsage other = (LimitUsage) obj;
        // Number.equals also compares the boxed type, so Integer 5 and Long 5 are not equal.
        return used.equals(other.used) && max.equals(other.max);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, so equal usages hash alike.
        return 31 * used.hashCode() + max.hashCode();
    }

    @Override
    public String toString() {
        return "LimitUsage(used=" + used + ", max=" + max + ")";
    }
}
