package unnamed;

/**
 * How much of one free limit is used: the amount used so far and the limit it counts against
 * (seconds of connection time, or bytes of traffic).
 */
public final class Bound {
    public final long used;
    public final long limit;

    public Bound(long used, long limit) {
        this.used = used;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bound)) {
            return false;
        }
        Bound bound = (Bound) other;
        return used == bound.used && limit == bound.limit;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal bounds hash alike. For example, Bound(1, 2)
        // gives 1 * 31 + 2 = 33.
        return Long.hashCode(used) * 31 + Long.hashCode(limit);
    }

    @Override
    public String toString() {
        return "Bound(used=" + used + ", limit=" + limit + ")";
    }
}
