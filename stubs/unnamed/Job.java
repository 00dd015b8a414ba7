package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The key of kotlinx.coroutines.Job in a coroutine context, under this version's name. */
public final class Job {
    public static final CoroutineContext.Key KEY = kotlinx.coroutines.Job.Key;

    private Job() {
    }
}
