package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** Compose's PressInteraction under this version's name. */
typealias PressInteraction = androidx.compose.foundation.interaction.PressInteraction

/** Compose's Offset as a press position under this version's name. */
typealias Position = androidx.compose.ui.geometry.Offset

/** Compose's press gesture scope under this version's name: waits for the pointer to go up. */
fun interface PressScope {
    /** True when the pointer was released, false when the press was cancelled. */
    suspend fun awaitRelease(): Boolean
}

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
    /**
     * Unlimited capacity, so send never suspends and no press is dropped while an animation runs.
     */
    @JvmField
    val pressEvents: Channel<Any?> = Channel(Channel.UNLIMITED)

    @JvmField
    @Volatile
    var animationJob: Job? = null

    /**
     * Only one press is tracked. A second onPress before a release replaces it, and the earlier
     * press then gets no Release or Cancel.
     */
    private var currentPress: androidx.compose.foundation.interaction.PressInteraction.Press? = null

    /** A press began at [position]: it is queued for the indication. */
    suspend fun onPress(position: Position) {
        val press = androidx.compose.foundation.interaction.PressInteraction.Press(position)
        // Stored before sending, so an onRelease that comes at once still finds the press it ends.
        currentPress = press
        pressEvents.send(press)
    }

    /** The current press ended: released, or cancelled when [released] is false. */
    suspend fun onRelease(released: Boolean) {
        // A release with no pending press sends nothing, so a repeated release is ignored.
        val press = currentPress ?: return
        currentPress = null
        pressEvents.send(if (released) androidx.compose.foundation.interaction.PressInteraction.Release(press) else androidx.compose.foundation.interaction.PressInteraction.Cancel(press))
    }

    fun animatePress(interaction: PressInteraction, radiusPx: Float, strokePx: Float, continuation: Continuation<*>): Any? =
        animation.animate(interaction, radiusPx, strokePx, continuation)
}
