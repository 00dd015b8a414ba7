package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for Kotlin's list helpers (kotlin.collections) under this version's name; it hands on
 * to the real ones.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only copy of the array as a list. */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The first element; NoSuchElementException when the list is empty. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
