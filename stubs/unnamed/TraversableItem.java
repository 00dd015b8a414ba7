package unnamed;

/**
 * Stands in for Compose's TraversableNode: a node a tree walk visits.
 */
public interface TraversableItem {
}
