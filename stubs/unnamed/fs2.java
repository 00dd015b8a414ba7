package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for the preferences storage under this version's name fs2 whose edit CoroutineWorker2's
 * tag 9 runs.
 */
public class fs2 {
    /** Set while an edit's block runs, so a nested edit is refused. */
    public final AtomicBoolean b = new AtomicBoolean(false);
    /** The context the edit block runs in. */
    public CoroutineContext c;
}
