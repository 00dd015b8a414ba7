package unnamed;

import java.util.ListIterator;

/** Stands in for Guava's RegularImmutableList: an unchangeable list over an array. */
public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    private final Object[] array;

    public ArrayFrozenList(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new FrozenListIterator(array, index);
    }
}
