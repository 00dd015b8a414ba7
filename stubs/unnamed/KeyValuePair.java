// Stand-in for kotlin.Pair under this version's name: two values, as `a to b` makes them.
package unnamed;

import java.util.Objects;

/**
 * Holds two values; unlike kotlin.Pair, it does not implement Serializable.
 */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof KeyValuePair)) return false;
        KeyValuePair other = (KeyValuePair) obj;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
