package unnamed;

/**
 * A primary and a secondary value that go together, such as the two locales a resource
 * configuration resolves text in.
 */
public final class LocalePair {
    private final Object primary;
    private final Object secondary;

    public LocalePair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public Object primary() {
        return primary;
    }

    public Object secondary() {
        return secondary;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalePair)) {
            return false;
        }
        LocalePair pair = (LocalePair) other;
        return java.util.Objects.equals(primary, pair.primary) && java.util.Objects.equals(secondary, pair.secondary);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(primary, secondary);
    }
}
