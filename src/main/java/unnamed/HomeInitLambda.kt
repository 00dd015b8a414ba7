package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The home view model's start-up work, launched on the IO dispatcher (arity 2: the scope and the
 * continuation), by kind: 1 looks up the user's own location (the original IP and country the home
 * screen shows) unless it is known or being looked up; 0 refreshes the list of VPN locations when
 * it is empty or out of date.
 */
class HomeInitLambda(
    private val home: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The scope argument is not read. The work runs as a coroutine on the given continuation and
     * may return COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        // Every kind other than 1 takes the location-list path.
        if (kind == 1) {
            home.topicStore.launchRefreshIfNeeded()
        } else {
            // A failed refresh is only logged and never rethrown, so start-up goes on without
            // fresh locations.
            home.vpnState.refreshIfStale(false).onFailure { AppLog.logger.log("locations refresh failed: $it") }
        }
    }
}
