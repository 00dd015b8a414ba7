package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** Compose's PressInteraction under this version's name. */
typealias PressInteraction = androidx.compose.foundation.interaction.PressInteraction

/** Converts dp to pixels at a screen density. */
fun interface PixelDensity {
    fun toPx(dp: Float): Float
}

/** Animates one press of an indication (continuation-passing: COROUTINE_SUSPENDED or Unit). */
fun interface PressAnimation {
    fun animate(interaction: PressInteraction, radiusPx: Float, strokePx: Float, continuation: Continuation<*>): Any?
}

/**
 * A press indication: presses arrive on [pressEvents] and are animated one at a time, each to its
 * end, by the job kept in [animationJob] (cleared when it stops).
 */
class PressIndicator(
    @JvmField val density: PixelDensity,
    private val animation: PressAnimation,
) {
    @JvmField
    val pressEvents: Channel<Any?> = Channel(Channel.UNLIMITED)

    @JvmField
    @Volatile
    var animationJob: Job? = null

    fun animatePress(interaction: PressInteraction, radiusPx: Float, strokePx: Float, continuation: Continuation<*>): Any? =
        animation.animate(interaction, radiusPx, strokePx, continuation)
}
