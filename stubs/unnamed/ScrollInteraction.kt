package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession

/** Compose's IntRect under this version's name. */
typealias IntBounds = androidx.compose.ui.unit.IntRect

/** Compose's IntRect.toAndroidRect (Android-only in Compose): the same bounds as a framework Rect. */
fun IntBounds.toAndroidRect(): Rect = Rect(left, top, right, bottom)

/**
 * Stands in for Compose's scroll-capture callback (ComposeScrollCaptureCallback) under this
 * version's name: it draws the requested area of the scrolled content into the session's surface
 * and answers the area it really captured.
 */
fun interface ScrollInteraction {
    suspend fun captureImage(session: ScrollCaptureSession, captureArea: IntBounds): IntBounds
}
