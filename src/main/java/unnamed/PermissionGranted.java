/*
 * Wraps the value of a granted result; two results are equal when their values are equal, and null
 * matches null.
 */
package unnamed;

/** The permission prompt's result: the user granted it. */
public final class PermissionGranted implements Event2 {
    public final Object value;

    public PermissionGranted(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermissionGranted && java.util.Objects.equals(value, ((PermissionGranted) other).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which keeps hashing consistent with equals.
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "PermissionGranted(value=" + value + ")";
    }
}
