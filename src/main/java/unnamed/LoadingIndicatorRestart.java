package unnamed;

import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderLoadingIndicator} when its restart scope recomposes (tag 1). */
public final class LoadingIndicatorRestart implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final Supplier2 onClick;
    public final int changed;
    public final byte tag;

    public LoadingIndicatorRestart(boolean visible, Supplier2 onClick, int changed, byte tag) {
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProtoWriter2.renderLoadingIndicator(visible, onClick, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
