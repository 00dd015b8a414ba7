package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for the preferences storage whose edit CoroutineWorker2's
 * tag 9 runs.
 */
public class PreferencesStorage {
    /** Set while an edit's block runs, so a nested edit is refused. */
    public final AtomicBoolean b = new AtomicBoolean(false);
    /** The context the edit block runs in. */
    public CoroutineContext c;
}
