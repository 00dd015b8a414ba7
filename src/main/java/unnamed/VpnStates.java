package unnamed;

/** Checks on a reported VPN state. */
public final class VpnStates {
    private VpnStates() {
    }

    /** True when the state says the connection can be used: the tunnel is up, or the flow reports ready. */
    public static boolean isConnected(VpnState state) {
        // Compares by identity with CONNECTED; any ReadyState counts, whatever its status.
        return state == ConnectionState.CONNECTED || state instanceof ReadyState;
    }
}
