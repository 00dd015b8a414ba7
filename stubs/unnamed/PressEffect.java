package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The connect button's LaunchedEffect body: collects its interactions and keeps pressed true while
 * the latest one is a press.
 */
public final class PressEffect implements SuspendFunction {
    public final MutableInteractionSource interactions;
    public final StateValue pressed;

    public PressEffect(MutableInteractionSource interactions, StateValue pressed) {
        this.interactions = interactions;
        this.pressed = pressed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<Object> collector = (interaction, cont) -> {
            pressed.setValue(interaction instanceof PressInteractionPress || interaction instanceof TimeoutHandle || interaction instanceof Removed);
            return Unit.INSTANCE;
        };
        return ((Flow<Object>) interactions.a).collect(collector, (Continuation<? super Unit>) continuation);
    }
}
