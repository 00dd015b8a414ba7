package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderSearch} when its restart scope recomposes. */
public final class SearchRestart implements Function2<Object, Object, Object> {
    public final Holder2 state;
    public final Function1 onEvent;
    public final Bundle2 focusRequester;
    public final int changed;

    public SearchRestart(Holder2 state, Function1 onEvent, Bundle2 focusRequester, int changed) {
        this.state = state;
        this.onEvent = onEvent;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProtoWriter2.renderSearch(state, onEvent, focusRequester, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
