package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Kotlin's Collection.plus(Iterable): a new list of the first's elements then the second's. */
    public static <T> java.util.ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>(first);
        for (T item : second) {
            result.add(item);
        }
        return result;
    }
}
