package unnamed;

/**
 * State of the VPN connection as the controller reports it: idle, setting up, up, waiting for the
 * tunnel to come back, or failed.
 */
public enum ConnectionState implements VpnState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    WAITING,
    ERROR;

    /**
     * True for the states a connect round ends in (disconnected or failed); reaching one ends the
     * user's start request.
     */
    public final boolean isTerminalState() {
        return this == DISCONNECTED || this == ERROR;
    }

    /** True while traffic does not go through the tunnel (any state but connected). */
    public final boolean isBlocked() {
        return this != CONNECTED;
    }

    /** True when an up tunnel was lost and is being waited for (the VPN dropped). */
    public final boolean isDropped() {
        return this == WAITING;
    }
}
