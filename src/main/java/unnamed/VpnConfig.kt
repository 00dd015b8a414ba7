package unnamed

/**
 * A tunnel config fetched for a location: the location it serves, its country, the server it
 * points at (name, address, port) and the config text the tunnel is started with. One kind per
 * tunnel type.
 */
sealed interface VpnConfig {
    /**
     * location and countryCode may hold the same value; WireGuardConfig returns its tag for both.
     */
    val location: String
    val countryCode: String
    val serverName: String
    val port: Int
    val serverIp: String
    val configText: String
}
