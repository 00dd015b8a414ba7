/*
 * Immutable map from LocalKey to LocalValue stored in a hash trie. put returns a new map over the
 * updated trie, and builder hands out a PersistentMapBuilder seeded from this map. Keys or values
 * of any other type get false, null or the given default instead of failing a cast.
 */
package unnamed;

import java.util.Map;

public final class PersistentHashMap extends PersistentMapBase implements LocalValueMap {

    /**
     * Shared starting point with an empty trie and size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    @Override
    public final MapBuilderBase entries() {
        return builder();
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof LocalValue)) {
            return false;
        }
        return super.containsValue((LocalValue) value);
    }

    @Override
    public final PersistentMapBuilder builder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }

    public final PersistentHashMap put(LocalKey key, LocalValue value) {
        int hash = key.hashCode();
        NodeUpdate result = root.put(hash, 0, key, value);
        // A null update means the trie did not change, so the same instance is returned.
        if (result == null) {
            return this;
        }
        // Size grows only when the trie reports an added key. Putting a new key into EMPTY gives
        // size 1, and replacing that key's value keeps size 1.
        return new PersistentHashMap((TrieNode) result.node, this.size + (result.added ? 1 : 0));
    }

    @Override
    public final Object get(Object key) {
        return !(key instanceof LocalKey) ? null : (LocalValue) super.get((LocalKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof LocalKey)) {
            return defaultValue;
        }
        return (LocalValue) super.getOrDefault((LocalKey) key, (LocalValue) defaultValue);
    }

    public PersistentHashMap(TrieNode node, int size) {
        super(node, size);
    }
}
