/*
 * Stands in for the data transport's event store (under this version's name): runs a query in a
 * transaction. Plain stand-in: nothing in this version logs through the transport, so the store
 * keeps no events and a query finds none.
 */
package unnamed;

import java.util.Collections;

public final class EventStore {
    public synchronized Object runInTransaction(StoreQuery query) {
        return query.kind == 0 ? Boolean.FALSE : Collections.emptyList();
    }
}
