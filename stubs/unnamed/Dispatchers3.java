package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context (kotlin.coroutines.EmptyCoroutineContext) under the name some frames use. */
public final class Dispatchers3 {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private Dispatchers3() {
    }
}
