/*
 * Equality and the hash depend only on the wrapped value, so two actions with equal values compare
 * equal; a null value is allowed and equals another null.
 */
package unnamed;

/** The screen action for a granted permission, with what was granted. */
public final class GrantedAction {
    public final Object value;

    public GrantedAction(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GrantedAction && java.util.Objects.equals(value, ((GrantedAction) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "GrantedAction(value=" + value + ")";
    }
}
