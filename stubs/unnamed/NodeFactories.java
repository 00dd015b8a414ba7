package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose's ComposeUiNode.Constructor: what the composer calls to make a new
 * layout node.
 */
public final class NodeFactories {
    private NodeFactories() {
    }

    public static final Function0<UiNodes> CONSTRUCTOR = UiNodes::new;
    /** ComposeUiNode.Constructor as the composer's createNode takes it (see NodeConstructors). */
    public static final NodeConstructor nodeConstructor = NodeConstructors.constructor;
}
