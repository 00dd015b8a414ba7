package unnamed

/**
 * A WireGuard config: the server's id and host, the wg-quick text (with the client's private key
 * already filled in), the port, the location code it was fetched for (locations are keyed by their
 * country code) and the server's index in its location.
 */
data class WireGuardConfig(
    val id: String,
    val host: String,
    val config: String,
    override val port: Int,
    val tag: String,
    val index: Int,
) : VpnConfig {
    /**
     * tag serves as both location and countryCode, since locations are keyed by their country
     * code.
     */
    override val location: String get() = tag
    override val countryCode: String get() = tag
    /**
     * serverName is the server id, not the host.
     */
    override val serverName: String get() = id
    override val serverIp: String get() = host
    override val configText: String get() = config
}
