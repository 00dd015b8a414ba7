package unnamed;

/**
 * Health states of a WireGuard tunnel as TunnelHealthMonitor sees them. INIT waits for the first
 * handshake, CONNECTED has recent activity, INACTIVE, WAITING (no network) and THROTTLE (checks
 * delayed) are silences that new activity ends, LOST and RECONNECT hand the tunnel back to its
 * session. The order is the one TunnelSession and TunnelHealthMonitor switch on.
 */
public enum TunnelState {
    INIT(true),
    CONNECTED(false),
    INACTIVE(true),
    LOST(false),
    WAITING(true),
    THROTTLE(true),
    RECONNECT(false);

    /** Whether activity seen in this state moves the tunnel (back) to CONNECTED. */
    public final boolean isDegraded;

    /**
     * Only CONNECTED, LOST and RECONNECT are not degraded. Activity seen in those states leaves
     * the state as it is.
     */
    TunnelState(boolean isDegraded) {
        this.isDegraded = isDegraded;
    }
}
