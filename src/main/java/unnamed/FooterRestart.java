/*
 * Stores one footer render call's modifier, draw callback and changed flags so the call can be run
 * again: invoke passes them, with the composer it receives, back to renderFooter and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderFooter} when its restart scope recomposes (tag 2). */
public final class FooterRestart implements Function2<Object, Object, Object> {
    public final byte tag;
    public final int changed;
    public final Modifier2 modifier;
    public final Function1 onDraw;

    public FooterRestart(byte tag, int changed, Modifier2 modifier, Function1 onDraw) {
        this.tag = tag;
        this.changed = changed;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer, or the cast throws; bit 0 is set on the stored
        // flags on each re-run.
        ProtoWriter2.renderFooter(modifier, onDraw, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
