package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for AndroidX Lifecycle's lifecycleScope, under the other name callers give it; the same
 * scope as {@link LifecycleScopes}.
 */
public final class Lifecycles {
    private Lifecycles() {
    }

    public static CoroutineScope lifecycleScope(LifecycleHost owner) {
        return LifecycleScopes.lifecycleScope(owner);
    }

    public static CoroutineScope scopeOf(LifecycleHost owner) {
        return LifecycleScopes.lifecycleScope(owner);
    }
}
