package unnamed;

/**
 * Stands in for Compose's traverseDescendants: visits a node's descendants depth first; the
 * visitor's answer continues into a child's subtree, skips it, or ends the walk.
 */
public final class Traversal {
    private Traversal() {
    }

    public static void visitDescendants(TraversalNode node, UnaryFunction visitor) {
        walk(node, visitor);
    }

    private static boolean walk(TraversalNode node, UnaryFunction visitor) {
        for (TraversalNode child : node.children) {
            Object action = visitor.invoke(child);
            if (action == TraversalAction.CancelTraversal) {
                return false;
            }
            if (action == TraversalAction.ContinueTraversal && !walk(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
