package unnamed;

/**
 * Health of a WireGuard tunnel as the monitor sees it: no handshake yet, handshaking and moving
 * traffic, idle, waiting for the network, throttled, lost, or due for a reconnect.
 */
public enum TunnelState {
    INIT,
    CONNECTED,
    INACTIVE,
    LOST,
    WAITING,
    THROTTLE,
    RECONNECT
}
