package unnamed;

import java.util.Collection;

/**
 * Stands in for kotlin.collections' collectionSizeOrDefault as this version names it.
 */
public final class Collections2 {
    private Collections2() {
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizeHint(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
