package unnamed;

import java.util.AbstractList;

/** Stands in for Guava's ImmutableList: a list that cannot be changed. */
public abstract class FrozenList extends AbstractList<Object> implements FrozenCollection {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(new Object[0], 0);

    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        // Takes no offset, unlike Guava's copyIntoArray(dst, offset).
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }
}
