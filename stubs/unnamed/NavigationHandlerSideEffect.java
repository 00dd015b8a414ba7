package unnamed;

import kotlin.Unit;

/**
 * The SideEffect of FontCallbackHolder.NavigationEventHandler: after
 * each composition it hands the latest flags and callbacks to the handler. The back gesture
 * (secondary) enables the handler; its cancel becomes the handler's stop action and its
 * completion the destroy action. The forward (primary) ones are kept for a forward gesture.
 */
public final class NavigationHandlerSideEffect implements NullaryFunction {
    public final ComposeNavigationEventHandler handler;
    public final boolean primaryEnabled;
    public final NullaryFunction onPrimaryCancel;
    public final NullaryFunction onPrimaryComplete;
    public final boolean secondaryEnabled;
    public final NullaryFunction onSecondaryCancel;
    public final NullaryFunction onSecondaryComplete;
    public final NavigationInfoState state;

    public NavigationHandlerSideEffect(ComposeNavigationEventHandler handler, boolean primaryEnabled, NullaryFunction onPrimaryCancel, NullaryFunction onPrimaryComplete, boolean secondaryEnabled, NullaryFunction onSecondaryCancel,
            NullaryFunction onSecondaryComplete, NavigationInfoState state) {
        this.handler = handler;
        this.primaryEnabled = primaryEnabled;
        this.onPrimaryCancel = onPrimaryCancel;
        this.onPrimaryComplete = onPrimaryComplete;
        this.secondaryEnabled = secondaryEnabled;
        this.onSecondaryCancel = onSecondaryCancel;
        this.onSecondaryComplete = onSecondaryComplete;
        this.state = state;
    }

    @Override
    public Object a() {
        handler.info = (ViewParent) state.c.getValue();
        handler.isEnabled = secondaryEnabled;
        handler.onStopAction = supplier(onSecondaryCancel);
        handler.onDestroyAction = supplier(onSecondaryComplete);
        return Unit.INSTANCE;
    }

    private static Supplier2 supplier(final NullaryFunction callback) {
        return new Supplier2() {
            @Override
            public Object produce() {
                return callback.a();
            }
        };
    }
}
