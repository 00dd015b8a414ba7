package unnamed;

/**
 * How a reported failure is handled: a terminal one stops the VPN, a failover one moves on to
 * another server.
 */
public enum VpnFailoverReason {
    TERMINAL,
    FAILOVER
}
