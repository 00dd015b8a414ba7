package app.vpn.core.service

import unnamed.ConnectionState
import unnamed.SpeedTestState

/**
 * What a tunnel's health monitor reports to the session it runs in: whether its session is still
 * the running one, the connection state, and the session's info with its traffic counters
 * (VpnSessionManager is the one).
 */
interface VpnServiceController {
    /**
     * False once sessionId's session has been replaced; the monitor then should leave the state
     * alone.
     */
    fun isSessionCurrent(sessionId: Long, event: String): Boolean

    fun getState(): ConnectionState

    fun getInfo(): SpeedTestState

    fun setInfo(info: SpeedTestState)
}
