package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * What a view model needs of the app around it, gathered by the DI graph. Two roles share the
 * class, each filled by its own builder after construction:
 * - the device-status view model's (view-model binding 0): the settings keys, analytics, the
 *   first-start tracker and lazy handles on the server-list cache and the country registry;
 * - the user session ServiceComponent.createInteractor builds for the home and main screens: the
 *   subscription (safe-browsing) manager, the VPN limits, the entitlement store, the settings
 *   controller, and {@link #flow}, their combined {@link VpnAccessState}.
 */
public class AppInteractor implements UserSession {
    /**
     * All fields are set after construction, so each is null until its builder runs.
     */
    public ConfigKeys configKeys;
    public Analytics analytics;
    public FirstAppStartTracker startTracker;
    public ConnectionProvider lifecycleProvider;
    public ConnectionProvider imageProvider;

    public SubscriptionManager subscriptions;
    public VpnLimitsSource limits;
    public LocalStore localStore;
    /** The settings controller (a RequestBuilder). */
    public Object requestBuilder;
    /** The access panel's state as it changes (VpnAccessState values); set last by the graph. */
    public Flow flow;

    @Override
    public Flow<?> getVpnFlow() {
        // Null until the graph sets flow, which it does last.
        return this.flow;
    }

    /**
     * The access state now, from the sources' current values through the same combine the flow
     * uses (ChannelPolicy): safe browsing, limits read, the limits, premium from the entitlement.
     */
    @Override
    public Object snapshot() {
        // Reads current values without suspending. It throws NullPointerException if
        // subscriptions, limits or localStore is still unset.
        Boolean safeBrowsing = this.subscriptions.flow.getValue();
        // The cast requires limits to be a VpnLimitsManager.
        MeteredUsage usage = ((VpnLimitsManager) this.limits).limits.getValue();
        // A readAtMs of 0 means the limits were never read.
        boolean limitsLoaded = usage.readAtMs != 0L;
        Snapshot entitlement = this.localStore.state.getValue();
        // A missing entitlement or missing data counts as not premium.
        boolean premium = entitlement != null && entitlement.data != null && entitlement.data.isPremiumAccess;
        // Uses the same combine and argument order as the flow, so snapshot and flow agree on one
        // set of inputs.
        return new ChannelPolicy(5, null).invoke(safeBrowsing, limitsLoaded, usage, premium, null);
    }
}
