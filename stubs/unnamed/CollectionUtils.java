package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Kotlin's collection helpers (kotlin.collections) under this version's name; it
 * hands on to the real ones.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only copy of the set, in its order (Kotlin's toSet on a set). */
    public static <T> Set<T> copyOf(Set<? extends T> items) {
        return java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet<T>(items));
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /**
     * Kotlin's joinToString with defaults: each set bit of the mask takes the default for its
     * argument (1 separator ", ", 2 prefix "", 4 postfix "", 32 transform none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 ? "" : prefix;
        CharSequence post = (mask & 4) != 0 ? "" : postfix;
        @SuppressWarnings("unchecked")
        Function1<Object, CharSequence> fn = (mask & 32) != 0 ? null : (Function1<Object, CharSequence>) transform;
        return CollectionsKt.joinToString(items, sep, pre, post, -1, "...", fn);
    }

    /** A new list of item followed by the elements of list. */
    public static java.util.List<Object> prepend(Object item, java.util.List<?> list) {
        java.util.ArrayList<Object> result = new java.util.ArrayList<>(list.size() + 1);
        result.add(item);
        result.addAll(list);
        return result;
    }

    /** The item selected last in a multi-selection, or null when none is. */
    public static Object lastSelection(SelectionState selection) {
        Object last = null;
        for (Object item : selection.items) {
            last = item;
        }
        return last;
    }

    /** The items of first followed by those of second (Kotlin's plus on two lists). */
    public static List<Object> merge(List<?> first, Iterable<?> second) {
        java.util.ArrayList<Object> merged = new java.util.ArrayList<>(first);
        for (Object item : second) {
            merged.add(item);
        }
        return merged;
    }

    /** The items that are neither null nor an empty string, in order. */
    public static List<Object> nonEmpty(List<?> items) {
        java.util.ArrayList<Object> kept = new java.util.ArrayList<>(items.size());
        for (Object item : items) {
            if (item != null && !(item instanceof CharSequence && ((CharSequence) item).length() == 0)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** The items without repeats, each where it first occurs (Kotlin's distinct). */
    public static List<Object> toDistinct(List<?> items) {
        return new java.util.ArrayList<Object>(new java.util.LinkedHashSet<Object>(items));
    }
}
