/*
 * Stands in for the data transport's uploader (under this version's name): the event store that
 * its lookups (ValueLookup) read.
 */
package unnamed;

public final class ValueStore {
    public final Object store = new EventStore();
}
