/*
 * Coroutine context element, built with a caller-supplied ContextKey, whose instances all compare
 * equal, share one constant hash code and print the same Room invalidation tracker refresh name.
 */
package unnamed;

public final class RoomRefreshCoroutineName extends ContextElementBase {
    public static final CompatHelper Key = new CompatHelper((byte) 7);

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RoomRefreshCoroutineName);
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }

    public RoomRefreshCoroutineName(ContextKey key) {
        super(key);
    }
}
