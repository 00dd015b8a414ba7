package unnamed;

import java.util.Objects;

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
}
