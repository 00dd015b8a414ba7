package unnamed

import android.os.Bundle

/**
 * What analytics is told when a server (or, with no [serverName], a whole location) is dropped
 * from the list after failing: the tunnel kind, the location, whether a connection scope was
 * active and which connect attempt it was.
 */
data class ServerDropReport(
    val kind: VpnType,
    val locationCode: String,
    val serverName: String? = null,
    val connectionScopeActive: Boolean,
    val attemptCount: ConnectionAttempt,
) {
    /** Writes the report into an analytics event's parameters. */
    fun writeTo(bundle: Bundle) {
        // The enum constant's name is lowercased, so a constant named OPEN_VPN is sent as
        // "open_vpn".
        bundle.putString("vpn_type", kind.name.lowercase())
        bundle.putString("location_iso", locationCode)
        // When a whole location is dropped, the server key is left out rather than sent empty.
        serverName?.let { bundle.putString("server", it) }
        bundle.putBoolean("connection_scope_active", connectionScopeActive)
        bundle.putLong("connect_id", attemptCount.connectId)
        bundle.putInt("attempt", attemptCount.attempt)
    }
}
