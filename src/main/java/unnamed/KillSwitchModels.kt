package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.app.PendingIntent

/*
 * The kill switch screen's state, results and its button to the system's VPN settings (where the
 * always-on VPN and "block connections without VPN" are set).
 */

/** What a kill switch check answers: ACTIVE for an account that may use it, NONE otherwise. */
enum class KillSwitchResult {
    /**
     * NONE is listed first, so its ordinal is 0.
     */
    NONE,
    ACTIVE,
}

/**
 * The kill switch screen's state: whether the account has premium access, whether the VPN is
 * connected, and whether the kill switch was turned on from the screen.
 */
data class KillSwitchUiState(
    val isPremium: Boolean,
    val isConnected: Boolean,
    val isActivated: Boolean,
)

/** The system's VPN settings, as a pending intent the screen's button sends. */
class PendingIntentHolder(@JvmField val pendingIntent: PendingIntent)

/** The button's click: sends the settings intent; one cancelled meanwhile is only logged. */
class ButtonHandler(@JvmField val target: PendingIntentHolder) : () -> Unit {
    /**
     * Sending can fail if the pending intent was cancelled meanwhile.
     */
    override fun invoke() {
        try {
            target.pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            // A cancelled intent is only logged. The click then does nothing and does not crash.
            AppLog.log("kill switch settings intent cancelled: $e")
        }
    }
}

/** The kill switch screen's analytics. */
object AnalyticsEvents {
    /** The button to the VPN settings was made ready to open them. */
    @JvmStatic
    fun track(analytics: AnalyticsReporter, target: PendingIntentHolder) {
        analytics.reportEvent("kill_switch_settings_open_click")
    }
}

/**
 * Makes a screen state of the latest values of combined flows, by kind: kind 0 is the kill switch
 * screen's (premium access, connection state, activated flag).
 */
class UiStateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) {
    fun combine(first: Any?, second: Any?, third: Any?): Any? =
        when (kind.toInt()) {
            // The arguments are premium access, connection state and the activated flag, in the
            // order of the combined flows. A value of another type throws ClassCastException.
            0 -> KillSwitchUiState(first as Boolean, MiscUtils.isConnected(second as ConnectionState), third as Boolean)
            else -> error("No state combiner of kind $kind")
        }
}

/**
 * A view model's launched work (arity 2: the scope and the continuation), by tag: 19, the
 * kill-switch view model's watch of premium access, which closes the kill-switch guide when the
 * access is lost.
 */
class ViewModelTask(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        // The owner must be a KillSwitchViewModel; any other owner throws ClassCastException.
        val viewModel = owner as KillSwitchViewModel
        // Collecting runs until the task's scope is cancelled. Only an open guide (true) is set to
        // false, so a guide already closed is left alone.
        LocalStoreExt.flagFlow(viewModel.settings).collect { premium ->
            if (!premium && viewModel.killSwitchState.value == true) {
                AppLog.log("premium access lost -> close the kill switch guide")
                viewModel.killSwitchState.value = false
            }
        }
    }
}
