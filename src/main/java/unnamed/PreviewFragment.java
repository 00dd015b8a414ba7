/*
 * A UI node that dispatches a preview callback through NodeDispatch when attached, and a semantics
 * callback wrapping the given scope when semantics are requested.
 */
package unnamed;

import java.util.Objects;

public final class PreviewFragment extends UiElementNode implements SemanticsProvider {
    public PreviewCallback listenerTicket;

    @Override
    public final void onAttach() {
        NodeDispatch.dispatch(this, NodeKinds.preview, new PreviewCallback((byte) 6));
    }

    @Override
    public final void onSemantics(SemanticsScope scope) {
        NodeDispatch.dispatch(this, NodeKinds.preview, new SemanticsCallback(scope, (byte) 18));
        // Throws NullPointerException after dispatching if listenerTicket was never assigned.
        Objects.requireNonNull(listenerTicket);
    }
}
