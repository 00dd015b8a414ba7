package unnamed;

/** Stands in for Kotlin's collectionSizeOrDefault under this version's name Iterables2. */
public final class Iterables2 {
    private Iterables2() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
