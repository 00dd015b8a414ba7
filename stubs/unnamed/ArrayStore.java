package unnamed;

import java.util.Arrays;

/**
 * Stands in for Compose's MutableVector as this version names it: slots holds the items in order,
 * the first count of them in use; the array grows as items are added.
 */
public final class ArrayStore {
    public Object[] slots;
    public int count;

    public ArrayStore(Object[] slots) {
        this.slots = slots;
        this.count = 0;
    }

    public void add(Object item) {
        if (count == slots.length) {
            slots = Arrays.copyOf(slots, Math.max(count * 2, 16));
        }
        slots[count++] = item;
    }
}
