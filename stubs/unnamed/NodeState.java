package unnamed;

/** Stands in for a node's state: where its flags come from. */
public class NodeState {
    public FlagSource flagSource;
}
