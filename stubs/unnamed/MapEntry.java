package unnamed;

/**
 * Stands in for Guava's MapMakerInternalMap.InternalEntry as this version names it: one entry of a
 * segment's hash chain, with its key's hash and the next entry of the chain.
 */
public interface MapEntry {
    int getHash();

    MapEntry getNext();

    Object getKey();
}
