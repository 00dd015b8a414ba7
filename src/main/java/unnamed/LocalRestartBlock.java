/*
 * Re-runs AppUtils.composeLocal with its saved flags and default value when Compose restarts it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of AppUtils.composeLocal: runs it again with its arguments. */
public final class LocalRestartBlock implements Function2<Object, Object, Object> {
    public final int changed;
    public final int defaults;
    public final long defaultValue;

    public LocalRestartBlock(int changed, int defaults, long defaultValue) {
        this.changed = changed;
        this.defaults = defaults;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored; the saved changed flags are passed with the lowest bit
        // set.
        AppUtils.composeLocal(changed | 1, defaults, defaultValue, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
