/*
 * Suspends on owner.awaitReady when mode is 0, and on owner.awaitTick for any other mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.viewStateCollector2(
    owner: ViewStateOwner,
    mode: Byte
) {
    when (mode.toInt()) {
        0 -> owner.awaitReady()
        else -> owner.awaitTick()
    }
}
