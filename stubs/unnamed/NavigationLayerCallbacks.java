package unnamed;

import kotlin.Unit;

/**
 * No-argument callbacks, by kind: 27 and 28 are
 * NavigationLayer's forward cancel and complete callbacks, which do nothing (forward navigation is
 * off there).
 */
public final class NavigationLayerCallbacks implements NullaryFunction {
    public final byte kind;

    public NavigationLayerCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 27 || kind == 28) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown callback kind " + kind);
    }
}
