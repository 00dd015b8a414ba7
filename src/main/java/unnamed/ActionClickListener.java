package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click that runs an action (kind 0: a plan card's trial section, 1: the card itself).
 */
public final class ActionClickListener implements Function1<Object, Object> {
    public final Action action;
    public final byte kind;

    public ActionClickListener(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // The clicked view is not needed; both kinds run the action the same way.
        Action.run(action);
        return Unit.INSTANCE;
    }
}
