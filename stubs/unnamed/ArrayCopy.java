package unnamed;

/**
 * Stands in for kotlin.collections' Array.copyInto as this version names it.
 */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** Copies source[startIndex until endIndex] into destination from destinationOffset on. */
    public static Object[] copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
