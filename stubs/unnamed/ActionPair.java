package unnamed;

/**
 * Stands in for Coil's Size under this version's name: a width and a height, each a dimension
 * (IntValue for pixels).
 */
public final class ActionPair {
    public final Object first;
    public final Object second;

    public ActionPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionPair)) {
            return false;
        }
        ActionPair that = (ActionPair) other;
        return Objects2.areEqual(this.first, that.first) && Objects2.areEqual(this.second, that.second);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "Size(width=" + this.first + ", height=" + this.second + ')';
    }
}
