package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * androidx.collection's MutableObjectIntMap, reduced to what its callers use: findIndex gives the
 * slot of a key (or -1), values holds each slot's count, put(value, key) sets a key's value.
 */
public final class ObjectIntMap {
    private Object[] keys = new Object[8];
    public int[] values = new int[8];
    private int size;

    public int findIndex(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(int value, Object key) {
        int index = findIndex(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }

    public int getOrDefault(Object key, int defaultValue) {
        int index = findIndex(key);
        return index < 0 ? defaultValue : values[index];
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        size = 0;
    }

    public int size() {
        return size;
    }
}
