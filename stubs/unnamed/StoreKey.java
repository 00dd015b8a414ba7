/*
 * Stands in for the data transport's TransportContext (under this version's name): the
 * destination an event store keeps its events by.
 */
package unnamed;

public final class StoreKey {
}
