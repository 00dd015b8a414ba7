/*
 * Immutable key that pairs an owner object with a long compositeKey. Two keys match when their
 * owners are equal and their longs are identical, and the hash is built from the same two values.
 */
package unnamed;

public final class BackHandlerInfo extends KeyBase {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(final long compositeKey, final Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BackHandlerInfo)) {
            return false;
        }

        final BackHandlerInfo info = (BackHandlerInfo)o;

        // A null owner makes this line throw NullPointerException instead of returning false.
        if (owner.equals(info.owner)) {
            final long compositeKey = this.compositeKey;
            final long compositeKey2 = info.compositeKey;
            if (compositeKey != compositeKey2) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: compositeKey 5 and an owner hashing to 2 give 5 + 2 * 31 = 67.
        return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
