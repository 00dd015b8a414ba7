package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stands in for androidx.collection's MutableScatterMap under the name this version gives it: an
 * open-addressing map whose slots are described by control bytes, eight to a long in metadata
 * (below 128: the slot holds keys[i] and values[i]; 0x80 empty; 0xFE deleted). Like the real one
 * the last long is a sentinel and the capacity is a power of two less one, so callers may walk
 * metadata directly; this stand-in probes slot by slot rather than by groups.
 */
public class LruCache {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int capacity;
    private int size;
    private int growthLimit;

    public LruCache() {
        this(6);
    }

    public LruCache(int initialCapacity) {
        int capacity = 7;
        // A negative capacity is taken as one here; MutableScatterMap throws on it.
        while (capacity * 7 / 8 < Math.max(initialCapacity, 1)) {
            capacity = capacity * 2 + 1;
        }
        allocate(capacity);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        int words = (capacity + 1) / 8 + 1;
        this.metadata = new long[words];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        // The byte after the last slot is the sentinel, as in ScatterMap.
        setControl(capacity, 0xFFL);
        this.size = 0;
        this.growthLimit = capacity * 7 / 8;
    }

    private long control(int slot) {
        return (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        long[] words = this.metadata;
        words[slot >> 3] = (words[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        // Starts at (h >>> 7) % capacity; ScatterMap masks with capacity instead, so slots differ.
        int slot = (h >>> 7) % this.capacity;
        for (int probes = 0; probes < this.capacity; probes++) {
            long c = control(slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && Objects.equals(this.keys[slot], key)) {
                return slot;
            }
            slot = slot + 1 == this.capacity ? 0 : slot + 1;
        }
        return -1;
    }

    public final int size() {
        return this.size;
    }

    public final boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public final Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : this.values[slot];
    }

    /** Sets the value under key and answers the one it replaces (null when there was none). */
    public final Object put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            Object previous = this.values[slot];
            this.values[slot] = value;
            return previous;
        }
        // Only live entries count toward growth here; MutableScatterMap's remove does not give
        // back growth room.
        if (this.size >= this.growthLimit) {
            grow();
        }
        int h = hash(key);
        slot = (h >>> 7) % this.capacity;
        while (control(slot) < 0x80L) {
            slot = slot + 1 == this.capacity ? 0 : slot + 1;
        }
        setControl(slot, h & 0x7F);
        this.keys[slot] = key;
        this.values[slot] = value;
        this.size++;
        return null;
    }

    /** Removes key and answers its value (null when it was not there). */
    public final Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object previous = this.values[slot];
        setControl(slot, DELETED);
        this.keys[slot] = null;
        this.values[slot] = null;
        this.size--;
        return previous;
    }

    private void grow() {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        long[] oldMetadata = this.metadata;
        int oldCapacity = this.capacity;
        allocate(oldCapacity * 2 + 1);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (((oldMetadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 0x80L) {
                put(oldKeys[slot], oldValues[slot]);
            }
        }
    }
}
