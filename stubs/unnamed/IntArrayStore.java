package unnamed;

import java.util.Arrays;

/** androidx.collection's MutableIntList: a growable list of ints with an initial capacity. */
public final class IntArrayStore {
    public int[] content;
    public int size;

    public IntArrayStore(int capacity) {
        this.content = new int[capacity];
    }

    /**
     * Returns nothing here, unlike androidx's MutableIntList.add, which always returns true.
     */
    public void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size + 1, content.length * 3 / 2));
        }
        content[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public void clear() {
        size = 0;
    }
}
