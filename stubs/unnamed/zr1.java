package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's OnGloballyPositionedElement under this version's name zr1: the listener told a node's layout coordinates. */
public final class zr1 implements UiModifier {
    public final Function1 listener;

    public zr1(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zr1 && ((zr1) other).listener == listener;
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
