/*
 * Hands a press and its later release to the press indicator, each in a coroutine of the given
 * scope, so the caller waits only for the release.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshCombiner(
    private val scope: CoroutineScope,
    private val flow: PressIndicator
) {
    suspend operator fun invoke(
        pressScope: PressScope,
        position: Position
    ) {
        scope.launch { flow.onPress(position) }
        // Suspends until the press ends, and the onRelease launch happens only after this returns.
        val released = pressScope.awaitRelease()
        scope.launch { flow.onRelease(released) }
    }
}
