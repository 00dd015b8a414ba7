/*
 * Value key pairing a set of items with an optional ScopeFactory; equality and hash use both
 * parts, and EMPTY pairs an empty set with no filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ConnectionKey {
    public static final ConnectionKey EMPTY;
    public final Set items;
    public final ScopeFactory filter;

    static {
        ArrayList list = new ArrayList<>();
        EMPTY = new ConnectionKey(CollectionUtils.toSet(list), null);
    }

    public ConnectionKey(Set items, ScopeFactory filter) {
        this.items = items;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConnectionKey)) {
            return false;
        } else {
            ConnectionKey key = (ConnectionKey) other;
            return key.items.equals(this.items) && Objects2.areEqual(key.filter, this.filter);
        }
    }

    @Override
    public final int hashCode() {
        // Example: an empty set (hash 0) with a null filter gives (0 + 1517) * 41 + 0 = 62197; a
        // null filter always contributes 0.
        int base = this.items.hashCode() + 1517;
        ScopeFactory filter = this.filter;
        int filterHash;
        if (filter != null) {
            filterHash = filter.hashCode();
        } else {
            filterHash = 0;
        }

        return base * 41 + filterHash;
    }
}
