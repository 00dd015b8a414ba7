package unnamed;

import java.util.Collection;

/** Stands in for kotlin.collections' collectionSizeOrDefault as this version names it. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The size of a Collection; for any other Iterable, defaultSize. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
