/*
 * Re-runs the loading-indicator composable with the arguments it was first composed with, when
 * Compose restarts it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks, by kind. 0: re-runs FontCallbackHolder.LoadingIndicator. */
public final class LoadingIndicatorRestart implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final int changed;
    public final byte kind;

    public LoadingIndicatorRestart(boolean visible, int changed, byte kind) {
        this.visible = visible;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 0 is the only one handled; any other kind throws.
        if (kind != 0) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        // Passes the stored flags with the lowest bit set.
        FontCallbackHolder.LoadingIndicator(visible, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
