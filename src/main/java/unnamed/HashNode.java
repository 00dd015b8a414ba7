/*
 * Immutable entry in a singly linked hash chain that stores a key, its precomputed hash and the
 * following entry, all read through the HashChainEntry getters.
 */
package unnamed;

public final class HashNode implements HashChainEntry {

    public final Object key;
    public final int hash;
    public final HashChainEntry next;

    public HashNode(Object key, int hash, HashChainEntry next) {
        this.key = key;
        this.hash = hash;
        this.next = next;
    }

    @Override
    public final HashChainEntry getNext() {
        return this.next;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
