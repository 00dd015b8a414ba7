package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Stands in for kotlinx.coroutines.BuildersKt.launch and the stdlib's when-branch failures under
 * the names this version's screens use.
 */
object Coroutines {
    /**
     * Unlike kotlinx's launch$default, a null context or start falls back to EmptyCoroutineContext
     * or CoroutineStart.DEFAULT even without its mask bit, rather than failing.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        defaults: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, defaults)

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unhandledBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwUnsupportedOperationException(prefix: String, value: Any?, suffix: String): Nothing =
        throw UnsupportedOperationException(prefix + value + suffix)
}

/** The same launch under the name other screens use. */
object CoroutineLaunch {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        defaults: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, defaults)
}
