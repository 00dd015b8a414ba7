package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines' CoroutineDispatcher under this version's name; it hands on to
 * the real one.
 */
public abstract class ExecutorBase extends CoroutineDispatcher {
    /** The dispatcher's context key. */
    public static final CoroutineDispatcher.Key key = CoroutineDispatcher.Key;

    public ExecutorBase() {
        super();
    }
}
