package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderScreenHost} when its restart scope recomposes (tag 2). */
public final class ScreenHostRestart implements Function2<Object, Object, Object> {
    public final Supplier3 onBack;
    public final Function1 onNavigate;
    public final Supplier2 onClose;
    public final Function1 onOpenLink;
    public final Holder4 viewModel;
    public final int changed;
    public final byte tag;

    public ScreenHostRestart(Supplier3 onBack, Function1 onNavigate, Supplier2 onClose, Function1 onOpenLink, Holder4 viewModel, int changed, byte tag) {
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onClose = onClose;
        this.onOpenLink = onOpenLink;
        this.viewModel = viewModel;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProtoWriter2.renderScreenHost(onBack, onNavigate, onClose, onOpenLink, viewModel, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
