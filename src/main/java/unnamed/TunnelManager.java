package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Keeps the tunnel's setup in step with premium access. Each change of premium access is applied
 * with update() under mutex (the collector of kind 12 in ActivityStepper); restart() applies the
 * entitlement known now again once the settings have been refreshed. The tunnel itself is a device
 * run by the VPN service: this class only holds whether it runs with premium access and how often
 * its setup was applied.
 */
public final class TunnelManager {
    public final Mutex mutex = MutexKt.Mutex(false);
    private final LocalStore localStore;
    private final AppSettingsStore settings;
    private final ClientOptions options;
    /** Premium access the tunnel runs with; the options' start value until an entitlement is applied. */
    private volatile boolean premiumAccess;
    private volatile int applyCount;

    public TunnelManager(LocalStore localStore, AppSettingsStore settings, ClientOptions options) {
        this.localStore = localStore;
        this.settings = settings;
        this.options = options;
        // premiumAccess holds this start value until the first update or restart.
        this.premiumAccess = options.enabled;
    }

    /** Applies a change of premium access; the same value again changes nothing. */
    public void update(boolean enabled) {
        // The first call always applies, even when enabled equals the start value. Only later
        // repeats are skipped.
        if (premiumAccess == enabled && applyCount > 0) {
            return;
        }
        AppLog.INSTANCE.info("premiumAccess=" + enabled + " -> tunnel setup applied");
        premiumAccess = enabled;
        applyCount++;
    }

    /** Applies the entitlement known now again (false while none is known). */
    public void restart() {
        // The value is read fresh from the store, not from premiumAccess, and applied even when
        // unchanged.
        boolean enabled = LocalStoreExt.currentFlag(localStore);
        AppLog.INSTANCE.info("restart: premiumAccess=" + enabled);
        premiumAccess = enabled;
        // A restart counts as an apply, so a later update with the same value is skipped.
        applyCount++;
    }
}
