package unnamed;

/** Stands in for a node's state: where its flags come from. */
public class NodeState {
    public FlagSource flagSource;
    /** Set when the node it belongs to may have changed (a subcomposition root lost children). */
    public boolean isStale;
}
