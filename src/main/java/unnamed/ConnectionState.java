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
     * True for the states a connect round ends in (disconnected or failed); reaching one ends the
     * user's start request.
     */
    public final boolean isTerminalState() {
        return this == DISCONNECTED || this == ERROR;
    }
}
