package unnamed;

/**
 * State of the VPN connection as the controller reports it: idle, setting up, up, waiting for the
 * tunnel to come back, or failed.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    WAITING,
    ERROR;

    /**
     * True while a session is up or being kept (connected or waiting for the tunnel).
     */
    public final boolean isActive() {
        return this == CONNECTED || this == WAITING;
    }
}
