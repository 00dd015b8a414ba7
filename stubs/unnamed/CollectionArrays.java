package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stands in for kotlin.jvm.internal.CollectionToArray: a collection's elements as an array, for a
 * Kotlin collection's toArray.
 */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    public static Object[] toObjectArray(Collection collection) {
        Object[] result = new Object[collection.size()];
        int i = 0;
        // A changed count is cut or null-padded here; Kotlin's copy resizes.
        for (Iterator it = collection.iterator(); it.hasNext() && i < result.length; ) {
            result[i++] = it.next();
        }
        return result;
    }

    /** Into array when it is big enough (the slot after the last element set to null), else a new one of its type. */
    public static Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Iterator it = collection.iterator(); it.hasNext() && i < size; ) {
            result[i++] = it.next();
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
