package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's node traversal ({@code traverseDescendants}): hands each node of
 * the given kind below {@code from} in its modifier chain to the visitor, until the visitor
 * answers false.
 */
public final class NodeDispatch {
    private NodeDispatch() {
    }

    public static void dispatch(ModifierNode from, int kind, Function1<? super ModifierNode, Boolean> visitor) {
        for (ModifierNode node = from.child; node != null; node = node.child) {
            if ((node.kindSet & kind) != 0 && !visitor.invoke(node)) {
                return;
            }
        }
    }
}
