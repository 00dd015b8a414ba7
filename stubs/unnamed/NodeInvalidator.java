package unnamed;

/** Stands in for Compose's invalidateDraw (DrawModifierNode) as this version names it. */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    /** Marks the node's drawing as out of date; it is drawn again on the next frame. */
    public static void invalidate(BaseNode node) {
        // Only sets the flag, while Compose's invalidateDraw requests the redraw itself.
        node.drawInvalid = true;
    }
}
