package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Compose's InfiniteAnimationPolicy: M is the key it
 * is found under in a coroutine context. Where one is present, infinite animations go through it.
 */
public interface InfiniteAnimationPolicy extends CoroutineContext.Element {
    CoroutineContext.Key<InfiniteAnimationPolicy> M = new CoroutineContext.Key<InfiniteAnimationPolicy>() {
    };
}
