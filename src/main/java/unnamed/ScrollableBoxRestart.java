/*
 * Replays a ScrollableBox call with the captured modifier and size when its scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of FontCallbackHolder.ScrollableBox. */
public final class ScrollableBoxRestart implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final float size;
    public final int changed;
    public final int defaults;

    public ScrollableBoxRestart(UiModifier modifier, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. changed gets its low bit set, so 2 becomes 3, while
        // defaults is passed through untouched.
        FontCallbackHolder.ScrollableBox(modifier, size, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
