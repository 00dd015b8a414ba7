package unnamed;

/**
 * The HTTP clients the component hands to the VPN side (binding 39, AppAccessManager's): the main
 * API client, and, reached lazily, the quick client (3 s per phase, 4 s a call, no pooled
 * connections, so each call opens a fresh connection on the network as it is then).
 */
public final class VpnHttpClients {
    public final HttpClientFactory apiClient;
    public final ConnectionProvider quickClient;

    /**
     * Stores both clients as given, without null checks; the pair stays fixed for this holder's
     * lifetime.
     */
    public VpnHttpClients(HttpClientFactory apiClient, ConnectionProvider quickClient) {
        this.apiClient = apiClient;
        this.quickClient = quickClient;
    }
}
