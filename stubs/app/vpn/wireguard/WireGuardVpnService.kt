package app.vpn.wireguard

import android.net.VpnService

/**
 * Stands in for the WireGuard tunnel's Android VpnService. The tunnel is a device: this stand-in
 * runs none, so [tunnel] hands back a tunnel that only records whether it was stopped, letting the
 * controller's connect, state and stop code run to its end with no traffic.
 */
open class WireGuardVpnService : VpnService() {

    /** The tunnel device of this service. */
    class Tunnel {
        @Volatile
        var isUp: Boolean = false
            private set

        fun start() {
            isUp = true
        }

        fun stop() {
            isUp = false
        }
    }

    private val tunnel = Tunnel()

    /**
     * The session manager factory (FieldPair: the VPN controller and its profile repository), set
     * by injection. Typed Any while FieldPair waits outside the build; its reader casts it.
     */
    @JvmField
    var runnerFactory: Any? = null

    /** The profile factory the service hands each session manager it builds (set by injection). */
    @JvmField
    var profileFactory: unnamed.ProfileFactory? = null

    fun tunnel(): Tunnel = tunnel
}
