/*
 * Stores one header render call's brush, content and changed flags so renderHeader can run again
 * with the composer invoke receives; the second argument is not read, and invoke always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderHeader} when its restart scope recomposes (tag 1). */
public final class HeaderRestart implements Function2<Object, Object, Object> {
    public final Brush2 brush;
    public final ComposableLambda content;
    public final int changed;
    public final byte tag;

    public HeaderRestart(Brush2 brush, ComposableLambda content, int changed, byte tag) {
        this.brush = brush;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProtoWriter2.renderHeader(brush, content, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
