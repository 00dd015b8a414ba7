package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stands in for a library object under this version's name dk3: the target CoroutineWorker2's
 * tag 0 gives a list and its scope to.
 */
public final class dk3 {
    public static final dk3 a = new dk3();

    private dk3() {
    }

    /**
     * The library body that takes the items is not part of this build (nothing constructs
     * CoroutineWorker2's tag 0), so this completes at once with Unit.
     */
    public Object l(List<?> items, sy0 scope, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
