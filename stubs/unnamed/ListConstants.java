package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands in for kotlin.collections.EmptyList (the shared immutable empty list) under this version's name. */
public final class ListConstants extends AbstractList<Object> implements RandomAccess, Serializable {
    /**
     * Unlike Kotlin's, deserializing makes another instance.
     */
    public static final ListConstants EMPTY = new ListConstants();

    private ListConstants() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
