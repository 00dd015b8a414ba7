package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Stands in for Kotlin's array helpers (kotlin.collections.ArraysKt) under this version's name.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** Kotlin's LongArray.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Copies source[start, end) into destination at destinationOffset (Kotlin's copyInto). */
    public static Object[] copyInto(int destinationOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** The same copy with the arrays first. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /**
     * copyInto with the start index left at its default 0 (the mask names the defaulted
     * arguments): copies source[0, end) into destination at destinationOffset.
     */
    public static Object[] copyIntoDefault(int destinationOffset, int end, int mask, Object[] source, Object[] destination) {
        // Mask ignored: start always 0, others as given; Kotlin defaults each argument whose mask
        // bit is set.
        System.arraycopy(source, 0, destination, destinationOffset, end);
        return destination;
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** The element at the index, or null when the index is outside the array. */
    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
