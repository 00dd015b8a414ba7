package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stands in for Guava's ImmutableList.copyOf under this version's name. */
public final class ListCopies {
    private ListCopies() {
    }

    public static List copyOf(List list) {
        // Null elements are kept; Guava's copyOf throws NullPointerException.
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
