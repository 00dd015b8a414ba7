package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A coroutine scope's handle: the scope (what work is launched in) and whether it is still active.
 */
public class ScopeHandle {
    public final CoroutineScope scope;

    public ScopeHandle(CoroutineScope scope) {
        this.scope = scope;
    }

    public boolean isActive() {
        return CoroutineScopeKt.isActive(this.scope);
    }
}
