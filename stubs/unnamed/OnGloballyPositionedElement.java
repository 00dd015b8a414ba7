package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's OnGloballyPositionedElement: the listener told a node's layout coordinates. */
public final class OnGloballyPositionedElement implements UiModifier {
    public final Function1 listener;

    public OnGloballyPositionedElement(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnGloballyPositionedElement && ((OnGloballyPositionedElement) other).listener == listener;
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
