package unnamed;

/**
 * Stands in for the placement scope of a text field's scroller layout: the cursor's scroll info (if
 * measured) and where children are placed.
 */
public class CursorEvent {
    private final CursorInfo info;

    public CursorEvent(CursorInfo info) {
        this.info = info;
    }

    public CursorInfo getInfo() {
        return info;
    }

    public void placeAt(NodeRef node, int x, int y, float zIndex) {
        node.x = x;
        node.y = y;
        node.zIndex = zIndex;
    }
}
