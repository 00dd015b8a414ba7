package unnamed

/**
 * How a tunnel ended, as the service reports it; a null reason means the tunnel went down by itself.
 */
data class TunnelEndStatus(val reason: DisconnectReason?)
