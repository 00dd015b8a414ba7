package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Jetpack Compose's {@code SnapshotStateKt} policies as this version names them; the
 * default one is the runtime's structural-equality policy.
 */
public final class SnapshotPolicies {
    public static final SnapshotMutationPolicy<Object> defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();

    private SnapshotPolicies() {
    }
}
