package unnamed;

/**
 * Why a VPN connection failed; ConnectionConfig carries one with its detail message.
 */
public enum FailureReason {
    /** The connect pipeline threw an exception that was not a VPN session failure. */
    CONNECT_PIPELINE_ERROR,
    /** The tunnel config request to the server failed. */
    CONFIG_REQUEST_FAIL,
    /** The chosen location has no servers left. */
    LOCATION_EMPTY,
    /** The chosen location may not be used. */
    LOCATION_UNAVAILABLE,
    /** The server rejected the client's registration. */
    SERVER_REGISTRATION_REJECT,
    /** The WireGuard monitor asked for a reconnect. */
    WG_MONITOR_RECONNECT,
    /** The server was lost after the tunnel had been active. */
    WG_NO_ACTIVITY,
    /** The server was lost before any handshake. */
    WG_NO_HANDSHAKE,
    /** The same profile asked for a reconnect twice in a row. */
    WG_RECONNECT_LOOP
}
