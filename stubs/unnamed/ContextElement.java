package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context element (kotlin's CoroutineContext.Element as this version names it). */
public interface ContextElement extends CoroutineContext.Element {
}
