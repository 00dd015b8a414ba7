package unnamed;

/**
 * Stands in for the key a kind-16 RequestBuilder schedules and cancels timeouts under.
 */
public final class TimeoutKey {
    public final String name;

    public TimeoutKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeoutKey && ((TimeoutKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
