package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Compose's InfiniteAnimationPolicy under this version's name oy4: M is the key it
 * is found under in a coroutine context. Where one is present, infinite animations go through it.
 */
public interface oy4 extends CoroutineContext.Element {
    CoroutineContext.Key<oy4> M = new CoroutineContext.Key<oy4>() {
    };
}
