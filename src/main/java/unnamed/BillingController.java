package unnamed;

/**
 * The billing screen's controller as the component builds it (createBillingController): the user,
 * the entitlement store, the location cache, the settings, the key pair manager and the account
 * calls. Billing here answers unpaid: the entitlement it reads is the store's.
 */
public final class BillingController {
    /**
     * The collaborators are only held here. The constructor calls none of them.
     */
    public final UserDataRepository userRepository;
    public final LocalStore localStore;
    public final VpnLocationCache locationCache;
    public final AppSettingsStore settings;
    public final KeyPairManager keyPairManager;
    public final CallOwner account;

    public BillingController(UserDataRepository userRepository, LocalStore localStore, VpnLocationCache locationCache,
                             AppSettingsStore settings, KeyPairManager keyPairManager, CallOwner account) {
        this.userRepository = userRepository;
        this.localStore = localStore;
        this.locationCache = locationCache;
        this.settings = settings;
        this.keyPairManager = keyPairManager;
        this.account = account;
    }

    /** Whether premium access is known to be on (never from a purchase made here: billing answers unpaid). */
    public boolean isPremium() {
        // Reads the local store's flag as it stands. Nothing in this controller ever sets it, so a
        // purchase here cannot turn it on.
        return localStore.isPremium();
    }
}
