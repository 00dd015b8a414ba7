/*
 * Stand-in for Compose animation's easing constants (androidx.compose.animation.core EasingKt)
 * under this version's name; hands on to the real easing.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object rb1 {
    /** The linear easing. */
    @JvmField
    val c: Easing = LinearEasing
}
