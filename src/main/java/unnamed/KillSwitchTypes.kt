package unnamed

import android.app.PendingIntent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The kill-switch screen's state: whether the user has premium access (the kill switch is a premium
 * feature; assumed until the entitlement is known), whether the VPN is connected, and whether the
 * kill-switch guide is shown.
 */
data class KillSwitchUiState(val premium: Boolean, val connected: Boolean, val guideShown: Boolean)

/** What a kill-switch click leads to: NONE, nothing more (no premium access); ACTIVE, the kill switch is available. */
enum class KillSwitchResult {
    NONE,
    ACTIVE,
}

/**
 * The kill-switch view model's combine (arity 4: three values and the continuation) of premium
 * access, the VPN connection state and whether the guide is shown into its [KillSwitchUiState].
 */
class UiStateCombiner(
    val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(premium: Any?, state: Any?, guideShown: Any?, continuation: Any?): Any? =
        KillSwitchUiState(premium as Boolean, MiscUtils.isConnected(state as ConnectionState), guideShown as Boolean)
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
        val viewModel = owner as KillSwitchViewModel
        LocalStoreExt.flagFlow(viewModel.settings).collect { premium ->
            if (!premium && viewModel.killSwitchState.value == true) {
                AppLog.log("premium access lost -> close the kill switch guide")
                viewModel.killSwitchState.value = false
            }
        }
    }
}

/** A pending intent a kill-switch screen button fires, and the analytics event its click reports. */
class PendingIntentHolder(val intent: PendingIntent, val eventName: String)

/** A button's click: fires the holder's pending intent. */
class ButtonHandler(val holder: PendingIntentHolder) : () -> Unit {
    override fun invoke() {
        try {
            holder.intent.send()
        } catch (e: PendingIntent.CanceledException) {
            AppLog.warn("pending intent of ${holder.eventName} was cancelled")
        }
    }
}

/** Reports of the kill-switch screen's buttons. */
object AnalyticsEvents {
    @JvmStatic
    fun track(analytics: AnalyticsReporter, holder: PendingIntentHolder) {
        analytics.reportEvent(holder.eventName)
    }
}
