package unnamed

import kotlin.coroutines.CoroutineContext

/** The coroutine-context keys this version looks elements up by. */
object ContextKeys {
    /** The element holding the callback a channel reports its results to. */
    @JvmField
    val RESULT_CALLBACK: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}

    /** The element of the running event loop. */
    @JvmField
    val LOOP_KEY: CoroutineContext.Key<ContextElement> = object : CoroutineContext.Key<ContextElement> {}

    /** The key a context node keeps its current context bundle under. */
    @JvmField
    val CURRENT: Any = Any()
}
