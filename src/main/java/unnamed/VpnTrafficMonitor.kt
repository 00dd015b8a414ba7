package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Where the limits manager watches the VPN connection's state (the VPN controller). */
interface VpnTrafficMonitor {
    /**
     * A StateFlow, so a new collector receives the current state at once.
     */
    val stateFlow: StateFlow<ConnectionState>
}
