package unnamed;

/**
 * The state of the paywall's purchase as billing reports it; a network error matters to the
 * paywall only while the VPN lockdown is on (billing cannot reach the store then).
 */
public enum BillingStatus {
    /**
     * This is the only status; no other purchase outcome is told apart here.
     */
    NETWORK_ERROR
}
