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
    public final ProviderResult getSession() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.getSession();
    }

    @Override
    public final StateFlow getEffectiveProtocolFlow() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.getEffectiveProtocolFlow();
    }

    @Override
    public final StateFlow getVpnPermissionFlow() {
        VpnController instance = (VpnController) this.provider.get();
        Objects.requireNonNull(instance);
        return instance.getVpnPermissionFlow();
    }
}
