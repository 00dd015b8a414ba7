/*
 * Exposes the VpnController supplied by a ConnectionProvider through SessionStore. Each call
 * fetches the controller from the provider again instead of caching it, so every read reflects
 * whatever instance the provider returns at that moment. The six property getters reject a null
 * controller with a NullPointerException before reading it. kind, isActive and currentAttempt call
 * straight through, so a null controller fails on the method call instead.
 */
package unnamed;

import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Expone campos de la instancia de [VpnController] que entrega el
 * [ConnectionProvider] a través de [SessionStore].
 */
public final class DependencyAccessor
    implements SessionStore {

    public final ConnectionProvider provider;

    public DependencyAccessor(ConnectionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final SessionSettings getSettings() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.session;
    }

    @Override
    public final ReadOnlyFlow getRemoteConfig() {
        // getRemoteConfig and getTokens read the controller's effectiveProtocolFlow and
        // vpnPermissionFlow fields directly, while getEffectiveProtocolFlow and
        // getVpnPermissionFlow below go through the controller's getters.
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.effectiveProtocolFlow;
    }

    @Override
    public final PermissionFlow getTokens() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.vpnPermissionFlow;
    }

    @Override
    public final ProviderResult getSession() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.getSession();
    }

    @Override
    public final StateFlow<VpnProtocol> getEffectiveProtocolFlow() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.getEffectiveProtocolFlow();
    }

    @Override
    public final StateFlow<Boolean> getVpnPermissionFlow() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.getVpnPermissionFlow();
    }

    @Override
    public final VpnType kind() {
        return ((VpnController) this.provider.get()).kind();
    }

    @Override
    public final boolean isActive() {
        return ((VpnController) this.provider.get()).isActive();
    }

    @Override
    public final ConnectionAttempt currentAttempt() {
        return ((VpnController) this.provider.get()).currentAttempt();
    }
}
