package unnamed

/**
 * The session-event handler of a build without OpenVPN: nothing else needs to hear the events.
 */
class VpnServiceHandlerImpl2 : VpnServiceHandler {
    /**
     * All four callbacks do nothing, so the events have no effect here.
     */
    override fun onConnected() {}

    override fun onFailure(config: ConnectionConfig, reason: FailureKind, serverName: String?) {}

    override fun onDisconnected(reason: DisconnectReason) {}

    override fun onStopped() {}
}
