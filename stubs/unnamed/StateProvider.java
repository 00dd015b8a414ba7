package unnamed;

/**
 * Stands in for Compose's TraversableNode with its traverseKey (getState): the key object that
 * names the node's kind, so a tree walk can find the nodes of that kind.
 */
public interface StateProvider extends TraversableNode {
    Object getState();
}
