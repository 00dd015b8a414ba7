package unnamed;

/**
 * Binding 53: the VPN controller and the entitlement store, as the subscription manager and the
 * device status screen are built with them.
 */
public final class UsageRepository {
    public final VpnController vpnController;
    public final LocalStore localStore;

    /**
     * Both fields are final and kept as given, with no null check.
     */
    public UsageRepository(VpnController vpnController, LocalStore localStore) {
        this.vpnController = vpnController;
        this.localStore = localStore;
    }
}
