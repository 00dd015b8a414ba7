package unnamed

/**
 * The VPN connection as screens and the speed test read it: its state, the protocol in use,
 * whether it runs in streaming mode, and the location and server of its tunnel.
 */
data class VpnConnectionUiState(
    val vpnStatus: ConnectionState,
    val protocol: VpnProtocol,
    val proxyMode: Boolean,
    val location: String,
    val server: String,
)
