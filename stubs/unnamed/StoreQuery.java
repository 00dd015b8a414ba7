/*
 * Stands in for a query of the data transport's event store (under this version's name): kind 0
 * asks whether events wait for a destination, any other kind loads them. The plain store keeps no
 * events, so the store and the destination are not kept.
 */
package unnamed;

public final class StoreQuery {
    public final byte kind;

    public StoreQuery(EventStore store, StoreKey key, byte kind) {
        this.kind = kind;
    }
}
