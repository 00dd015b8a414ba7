package unnamed;

/**
 * Stands in for Compose's LayoutNode as VpnUiUtils reaches it under the name NodeOwner: its chain of
 * modifier nodes and its interaction data; factory is the node constructor the composer emits.
 */
public class NodeOwner {
    public static final NodeConstructor factory = NodeConstructors.constructor;

    public final Chain nodeChain = new Chain();
    public InputModifiers inputModifiers;

    /** NodeChain: the first node of the chain. */
    public static final class Chain {
        public ModifierNode head;
    }

    public InputModifiers getInputModifiers() {
        return inputModifiers;
    }
}
