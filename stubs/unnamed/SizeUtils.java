package unnamed;

import java.util.Collection;

/** Stands in for kotlin.collections' collectionSizeOrDefault: a collection's size, else the default. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
