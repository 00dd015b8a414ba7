package unnamed;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's MutableScatterSet as this version names it, with its layout:
 * keys holds the elements by slot, control one byte per slot packed 8 to a long (slot i in byte
 * i % 8 of control[i / 8], lowest byte first). A byte below 0x80 marks a full slot (the low 7 bits
 * of the element's hash), 0x80 an empty one; the byte after the last slot is the 0xFF sentinel, and
 * the final long holds no slot of its own. compact() empties the set (clear).
 */
public class SlotSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] keys;
    public long[] control;
    protected int capacity;
    protected int size;

    public SlotSet() {
        init(7);
    }

    /** Empty tables for capacity slots; a subclass with values per slot allocates them here too. */
    protected void init(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        // capacity + 1 sentinel byte, rounded up to whole longs, plus the trailing long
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

    private static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    protected final int find(Object element) {
        int slot = (hash(element) >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            int b = getByte(slot);
            if (b == 0x80) {
                return -1;
            }
            if (b < 0x80 && java.util.Objects.equals(keys[slot], element)) {
                return slot;
            }
            // Steps one slot at a time, while androidx probes whole groups of eight slots in a
            // triangular sequence.
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public int size() {
        return size;
    }

    /** Adds the element; false when it was already there. */
    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        insertGrowing(element);
        return true;
    }

    /** Inserts an element not present, first growing the tables once they are 7/8 full; its slot. */
    protected final int insertGrowing(Object element) {
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            int oldCapacity = capacity;
            long[] oldControl = control;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                int b = (int) (oldControl[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
                if (b < 0x80) {
                    moved(i, insert(oldKeys[i]));
                }
            }
        }
        return insert(element);
    }

    /** Told, while the tables grow, that the element of old slot from now stands in slot to. */
    protected void moved(int from, int to) {
    }

    private int insert(Object element) {
        int h = hash(element);
        int slot = (h >>> 7) % capacity;
        while (getByte(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        keys[slot] = element;
        // Writes only the slot's own byte; androidx also mirrors the first seven bytes after the
        // sentinel so group reads can wrap.
        setByte(slot, h & 0x7F);
        size++;
        return slot;
    }

    /** Empties the set, keeping its capacity. */
    public void compact() {
        Arrays.fill(keys, null);
        Arrays.fill(control, EMPTY_GROUP);
        setByte(capacity, 0xFF);
        size = 0;
    }
}
