package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import kotlinx.coroutines.CancellableContinuation

/**
 * Stands in for Compose's pointer-input handler coroutine (SuspendingPointerInputModifierNode's
 * PointerEventHandlerCoroutine) under this version's name: [awaiter] is the continuation of the
 * awaitPointerEvent call in progress, null when none waits; a timeout resumes it with a failure.
 */
class PointerAwaitScope {
    @JvmField
    var awaiter: CancellableContinuation<PointerEvent>? = null
}
