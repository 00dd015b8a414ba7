package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for ComposeUiNode.Constructor: makes a layout node; no node tree is built here. */
public final class NodeConstructor implements Function0<Object> {
    @Override
    public Object invoke() {
        // Gives null; Compose's constructor returns a new LayoutNode.
        return null;
    }
}
