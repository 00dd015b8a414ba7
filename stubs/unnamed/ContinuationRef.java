package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.Continuation where this version names a suspend call's
 * continuation as ContinuationRef; every frame base of this package implements it.
 */
public interface ContinuationRef<T> extends Continuation<T> {
}
