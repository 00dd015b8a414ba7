/*
 * Failures a VPN session can raise; Failover and Terminal take their message from their
 * ConnectionConfig's describe().
 */
package app.vpn.core.service

import unnamed.ConnectionConfig

/**
 * Failures of a VPN session, handed to the session manager.
 */
sealed class VpnSessionFailure(message: String?, cause: Throwable?) :
    Exception(message, cause) {

    class Denied : VpnSessionFailure("isVpnAccessible = false", null) {
        val reason: String = "isVpnAccessible = false"
    }

    class Failover @JvmOverloads constructor(val failure: ConnectionConfig, cause: Exception? = null) :
        VpnSessionFailure(failure.describe(), cause)

    class Terminal(val failure: ConnectionConfig, cause: Exception) :
        VpnSessionFailure(failure.describe(), cause)
}
