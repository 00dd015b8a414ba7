package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code LayoutNodeSubcompositionsState}: the layout node the
 * subcompositions hang under, the child count it last knew, and the state kept per child node.
 */
public final class SubcomposeState {
    public final LayoutTreeNode root;
    public final Owner owner;
    /** How many children the root had when the states were last brought in line with them. */
    public int knownChildCount;
    /** Child layout node to its {@link NodeState}. */
    public final NodeStateMap nodeStates = new NodeStateMap();

    public SubcomposeState(LayoutTreeNode root, Owner owner) {
        this.root = root;
        this.owner = owner;
    }
}
