/*
 * Turns the requested capture rect into IntBounds, lets the interaction capture an image for the
 * session, and returns the captured area through the consumer as an Android Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

suspend fun scrollCaptureCallback(
    interaction: ScrollInteraction,
    session: ScrollCaptureSession,
    captureArea: Rect,
    result: Consumer<Rect>
) {
    val requestedArea = IntBounds(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
    val capturedArea: IntBounds = interaction.captureImage(session, requestedArea)
    result.accept(capturedArea.toAndroidRect())
}
