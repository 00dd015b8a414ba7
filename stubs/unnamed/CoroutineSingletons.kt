package unnamed

/**
 * Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (internal to the stdlib): the
 * marker a suspend body returns when it has suspended.
 */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The same marker under the other name this version gives it. */
typealias CoroutineSingletonsLike = CoroutineSingletons
