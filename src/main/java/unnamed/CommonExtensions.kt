package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/** The view models' helpers over flows and connection states. */
object CommonExtensions {
    /** kotlinx stateIn: a read-only state of the flow's latest value, shared in the scope. */
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): ReadOnlyFlow<Any?> =
        ReadOnlyFlow(flow.stateIn(scope, started, initial))

    /** The tunnel is up. */
    @JvmStatic
    fun isActive(state: ConnectionState): Boolean = state == ConnectionState.CONNECTED

    /** Nothing is connected or being connected. */
    @JvmStatic
    fun isIdle(state: ConnectionState): Boolean = state == ConnectionState.DISCONNECTED
}
