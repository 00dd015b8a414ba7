package unnamed;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's MutableScatterMap as a subcompose layout keeps its node
 * states (by slot id), with its layout: values holds the values by slot, control one byte per slot
 * packed 8 to a long (as SlotSet); a byte below 0x80 marks a full slot.
 */
public final class NodeStateMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] control;
    private int capacity;
    private int size;

    public NodeStateMap() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.control = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(control, EMPTY_GROUP);
        setByte(capacity, 0xFF);
        this.size = 0;
    }

    private int getByte(int slot) {
        return (int) (control[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        int index = slot >> 3;
        control[index] = (control[index] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int slot = (hash(key) >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            int b = getByte(slot);
            if (b == 0x80) {
                return -1;
            }
            if (b < 0x80 && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public int size() {
        return size;
    }

    public void put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldControl = control;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((int) (oldControl[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    insert(oldKeys[i], oldValues[i]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(Object key, Object value) {
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        while (getByte(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        keys[slot] = key;
        values[slot] = value;
        setByte(slot, h & 0x7F);
        size++;
    }
}
