package unnamed

/**
 * Hears about the controller's session events (connected, failed, disconnected, stopped).
 */
interface VpnServiceHandler {
    fun onConnected()

    /**
     * serverName is nullable; implementations must accept a failure without a server.
     */
    fun onFailure(config: ConnectionConfig, reason: FailureKind, serverName: String?)

    fun onDisconnected(reason: DisconnectReason)

    fun onStopped()
}
