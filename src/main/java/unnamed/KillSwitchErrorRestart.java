/*
 * Holds the arguments of one kill-switch error render call, so the same call can be made again
 * with whichever composer the restart passes in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderKillSwitchError} when its restart scope recomposes (tag 3). */
public final class KillSwitchErrorRestart implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final Supplier2 onOpenSettings;
    public final Supplier2 onCancel;
    public final int changed;
    public final byte tag;

    public KillSwitchErrorRestart(boolean visible, Supplier2 onOpenSettings, Supplier2 onCancel, int changed, byte tag) {
        this.visible = visible;
        this.onOpenSettings = onOpenSettings;
        this.onCancel = onCancel;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured flags and the other bits pass through unchanged, so 4
        // becomes 5 and 5 stays 5.
        ProtoWriter2.renderKillSwitchError(visible, onOpenSettings, onCancel, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
