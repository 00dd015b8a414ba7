/*
 * Holds the arguments of one composable call so the call can be run again later. Invoked with a
 * composer, a kind-2 instance calls FontCallbackHolder.NavigationLayer with the same state,
 * enabled flag and callbacks, and the changed flags with their lowest bit set. The second invoke
 * argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks, by kind. 2: re-runs FontCallbackHolder.NavigationLayer with its arguments. */
public final class NavigationLayerRestart implements Function2<Object, Object, Object> {
    public final NavigationInfoState state;
    public final boolean enabled;
    public final NullaryFunction onCancel;
    public final NullaryFunction onComplete;
    public final int changed;
    public final byte kind;

    public NavigationLayerRestart(NavigationInfoState state, boolean enabled, NullaryFunction onCancel, NullaryFunction onComplete, int changed, byte kind) {
        this.state = state;
        this.enabled = enabled;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 2) {
            FontCallbackHolder.NavigationLayer(state, enabled, onCancel, onComplete, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        // Any other kind fails here; for example, kind 0 throws "Unknown restart kind 0".
        throw new IllegalStateException("Unknown restart kind " + kind);
    }
}
