package unnamed;

/**
 * A state the VPN connection flow reports to its observers (ReadyState is the one that says the
 * connection can be used).
 */
public interface VpnState {
}
