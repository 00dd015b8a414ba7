package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Kotlin's listOf over an array (CollectionsKt.listOf / ArraysKt.asList) as this
 * version names it: a fixed-size list view of the elements, an empty array giving the empty list.
 */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T[] elements) {
        return elements.length == 0 ? Collections.<T>emptyList() : Arrays.asList(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return of(elements);
    }
}
