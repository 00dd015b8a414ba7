package unnamed;

/**
 * Stands in for Guava's MapMakerInternalMap.InternalEntry: an entry of a segment's chain, with its
 * key, hash and the next entry of the chain.
 */
public interface ReferenceEntry {
    Object getKey();

    int getHash();

    ReferenceEntry getNext();
}
