package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument actions over a captured controller, picked by kind: 4 performs the controller's
 * action.
 */
public final class KindAction implements Function0<Object> {
    public final Controller controller;
    public final byte kind;

    public KindAction(Controller controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.perform();
        return UnitValue.INSTANCE;
    }
}
