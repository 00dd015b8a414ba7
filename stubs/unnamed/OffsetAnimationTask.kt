package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched block that animates [animation] to the packed position [position].
 */
class OffsetAnimationTask(
    private val animation: OffsetAnimation,
    private val position: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.animateTo(InternalFlowSource(position))
    }
}
