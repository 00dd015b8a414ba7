package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of AppUtils.composeDefault: runs it again with the same change flags. */
public final class DefaultRestartBlock implements Function2<Object, Object, Object> {
    public final int changed;

    public DefaultRestartBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets Compose's force bit, so the rerun recomposes instead of skipping.
        AppUtils.composeDefault(changed | 1, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
