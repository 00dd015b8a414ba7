/*
 * Suspend lambda chosen by kind. Kind 0 emits null and kind 1 emits Mode.AUTO to the collector it
 * is given. Kind 2 waits for frames until the scope stops. Kind 3 writes flag under the primary
 * key, and any other kind writes it under the secondary key. flag defaults to false.
 */
package unnamed

import kotlin.coroutines.coroutineContext

@Suppress("UNCHECKED_CAST")
class ScopedLambda(
    private val kind: Byte,
    private val flag: Boolean = false
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0.toByte() -> {
                (p1 as Collector<Any?>).emit(null)
            }
            1.toByte() -> {
                (p1 as Collector<Any?>).emit(Mode.AUTO)
            }
            2.toByte() -> {
                val scope = p1 as TaskScope
                // Keeps waiting for frames while the scope is active.
                while (SharedUtils.isActive(scope.context)) {
                    // Each pass suspends for one frame from the clock in the caller's context, so
                    // the loop yields between activity checks.
                    ComposeUtils.clockOf(coroutineContext).withFrame(FrameCallback(0.toByte()))
                }
            }
            3.toByte() -> {
                (p1 as KeyedValueSource).put(AppSettingsStore.primaryFlagKey, flag)
            }
            else -> {
                AppSettingsStore.baseKey
                (p1 as KeyedValueSource).put(AppSettingsStore.secondaryFlagKey, flag)
            }
        }
    }
}
