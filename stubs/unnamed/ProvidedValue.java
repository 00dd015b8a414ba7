package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Stands in for Compose's ProvidedValue: a composition local and the value it gets below a
 * provider, with whether that value was an explicit null, the mutation policy of a dynamic local's
 * state (null for a static local), a state to provide instead of the value, and whether a later
 * provider may override it.
 */
public final class ProvidedValue {
    public final NodeFactoryBase local;
    public final Object value;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy<Object> policy;
    public final Object state;
    public final boolean canOverride;

    public ProvidedValue(NodeFactoryBase local, Object value, boolean explicitNull,
            SnapshotMutationPolicy<Object> policy, Object state, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
