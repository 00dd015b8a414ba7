package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

/** Kotlin's EmptySet: the shared empty set. */
public final class EmptySets {
    public static final Set<Object> INSTANCE = SetsKt.emptySet();

    private EmptySets() {
    }
}
