package unnamed

/**
 * The VPN server picked for a location: the protocol it is reached by, the location's ISO code,
 * the server's name (when one is known) and its public key, which the proxy access token is bound to.
 */
data class ServerInfo(
    val protocol: VpnProtocol,
    val locationIso: String,
    val server: String?,
    val pubKey: String,
)
