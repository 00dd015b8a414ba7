package unnamed;

/**
 * Stands in for Compose's NodeCoordinator as alignment lines walk it: the coordinator that wraps
 * this one (null at the outermost).
 */
public class CoordinatorNode {
    public CoordinatorNode wrappedBy;
}
