package unnamed;

/** Kotlin's collectionSizeOrDefault under the name some screens give it; see {@link CollectionUtil}. */
public final class IterableUtil {
    private IterableUtil() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtil.sizeOrDefault(iterable, defaultSize);
    }
}
