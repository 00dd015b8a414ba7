/*
 * Captures every argument of one NavigationEventHandler call: the navigation state, the two
 * enabled flags with their cancel and complete callbacks, and the changed flags. A recomposition
 * can then repeat that call unchanged against the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of FontCallbackHolder.NavigationEventHandler: re-runs it with its arguments. */
public final class NavigationEventHandlerRestart implements Function2<Object, Object, Object> {
    public final NavigationInfoState state;
    public final boolean primaryEnabled;
    public final NullaryFunction onPrimaryCancel;
    public final NullaryFunction onPrimaryComplete;
    public final boolean secondaryEnabled;
    public final NullaryFunction onSecondaryCancel;
    public final NullaryFunction onSecondaryComplete;
    public final int changed;

    /**
     * The arguments are kept as given, in the order NavigationEventHandler takes them.
     */
    public NavigationEventHandlerRestart(NavigationInfoState state, boolean primaryEnabled, NullaryFunction onPrimaryCancel, NullaryFunction onPrimaryComplete, boolean secondaryEnabled, NullaryFunction onSecondaryCancel,
            NullaryFunction onSecondaryComplete, int changed) {
        this.state = state;
        this.primaryEnabled = primaryEnabled;
        this.onPrimaryCancel = onPrimaryCancel;
        this.onPrimaryComplete = onPrimaryComplete;
        this.secondaryEnabled = secondaryEnabled;
        this.onSecondaryCancel = onSecondaryCancel;
        this.onSecondaryComplete = onSecondaryComplete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first argument, the composer, is used. The changed flags go back with their
        // lowest bit set, and Unit is the block's result.
        FontCallbackHolder.NavigationEventHandler(state, primaryEnabled, onPrimaryCancel, onPrimaryComplete, secondaryEnabled, onSecondaryCancel,
                onSecondaryComplete, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
