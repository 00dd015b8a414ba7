package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The browser's connect (kind 3), run in the view model's scope: asks for the notification
 * permission through [request] (the activity's requestNotificationPermission), then starts the VPN
 * if the activity gets its permission.
 */
class PermissionRequestCoroutine(
    private val browser: ActionOwner,
    private val helper: NavigationHelper,
    private val request: Function1<Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /** The launch's form (scope, continuation): runs [run] as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Wraps run as a suspend lambda so it can start on the given continuation.
        val body: suspend () -> Unit = { run() }
        // The start returns the suspended marker if run suspends, or its result if it finishes at
        // once.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend fun run() {
        // The answer does not stop the connect: notifications only show the VPN's state.
        val notifications = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> request.invoke(continuation) }
        AppLog.logger.debug("notification permission=$notifications")
        // Runs after the notification answer, whatever it was.
        browser.vpn.startVpnIfPermitted(helper.permissionHost())
    }
}
