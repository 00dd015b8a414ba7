/*
 * Stand-in for Compose animation's easing constants (androidx.compose.animation.core EasingKt);
 * hands on to the real easing.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object EasingConstants {
    /** The linear easing. */
    @JvmField
    val c: Easing = LinearEasing
}
