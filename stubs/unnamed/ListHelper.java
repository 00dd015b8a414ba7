package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stands in for kotlin.collections' listOfNotNull/mutableListOf helpers as this version names them.
 */
public final class ListHelper {
    private ListHelper() {
    }

    /** The elements as a new mutable list, in order, nulls kept (CollectionsKt.arrayListOf). */
    public static ArrayList listOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
