package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's EmptyList object under this version's name: the one shared empty list.
 */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
