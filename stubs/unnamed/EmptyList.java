package unnamed;

import java.util.Collections;
import java.util.List;

/** kotlin.collections.EmptyList under this version's name: the shared empty list. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
    public static final List instance = INSTANCE;

    private EmptyList() {
    }
}
