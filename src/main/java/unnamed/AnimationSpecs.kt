package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

object AnimationSpecs {
    private val easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)

    private val enterSpec = tween<Dp>(150, easing = easing)
    private val exitSpec = tween<Dp>(120, easing = easing)
    private val linearSpec = tween<Dp>(120, easing = LinearEasing)

    suspend fun animateAlpha(
        animatable: Animatable<Dp, AnimationVector1D>,
        targetValue: Float,
        enter: Interaction?,
        exit: Interaction?,
    ) {
        val spec = when {
            // Any exit interaction wins over enter. The four listed kinds ease out linearly over
            // 120 ms; any other exit snaps.
            exit != null -> if (exit is PressInteraction.Press || exit is DragInteraction.Start || exit is HoverInteraction.Enter || exit is FocusInteraction.Focus) linearSpec else null
            enter is PressInteraction.Press || enter is DragInteraction.Start -> enterSpec
            // Hover uses the shorter 120 ms curve; press, drag and focus use 150 ms.
            enter is HoverInteraction.Enter -> exitSpec
            enter is FocusInteraction.Focus -> enterSpec
            else -> null
        }

        if (spec != null) {
            animatable.animateTo(Dp(targetValue), spec)
        } else {
            // With no matching interaction, the value jumps straight to the target.
            animatable.snapTo(Dp(targetValue))
        }
    }
}
