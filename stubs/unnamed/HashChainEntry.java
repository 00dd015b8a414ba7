package unnamed;

/**
 * Stands in for a hash table's chain entry (Guava's internal entry): key, hash and next link.
 */
public interface HashChainEntry {
    HashChainEntry getNext();

    int getHash();

    Object getKey();
}
