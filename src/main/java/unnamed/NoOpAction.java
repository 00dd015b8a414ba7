package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The action a control gets when its caller gives none: it does nothing. The kind tells uses apart. */
public final class NoOpAction implements Action, Function0<Object> {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns Unit whatever the kind, so every kind behaves alike.
        return Unit.INSTANCE;
    }
}
