package unnamed;

/**
 * An amount of VPN use counted against the free limits: connection time in seconds and traffic
 * in bytes. EMPTY is no use at all.
 */
public class Value {
    public static final Value EMPTY = new Value(0L, 0L);

    public final long timeSeconds;
    public final long trafficBytes;
    /** The same amounts under the names of the VPN limit's text (VpnLimitData): seconds and bytes. */
    public final long seconds;
    public final long amount;

    public Value(long timeSeconds, long trafficBytes) {
        // seconds and amount copy these two, so equals and hashCode check only the first pair.
        this.timeSeconds = timeSeconds;
        this.trafficBytes = trafficBytes;
        this.seconds = timeSeconds;
        this.amount = trafficBytes;
    }

    /** No use at all, for the value that stands only for that (EmptyValue). */
    protected Value() {
        // Gives the subclass EMPTY's amounts: zero seconds and zero bytes.
        this(0L, 0L);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof, so a subclass instance with the same amounts equals a plain Value.
        if (!(other instanceof Value)) {
            return false;
        }
        Value value = (Value) other;
        return timeSeconds == value.timeSeconds && trafficBytes == value.trafficBytes;
    }

    @Override
    public int hashCode() {
        // Example: Value(2, 3) hashes to 2 * 31 + 3 = 65.
        return Long.hashCode(timeSeconds) * 31 + Long.hashCode(trafficBytes);
    }

    @Override
    public String toString() {
        return "Value(timeSeconds=" + timeSeconds + ", trafficBytes=" + trafficBytes + ")";
    }
}
