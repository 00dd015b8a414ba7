package unnamed;

/** Stands in for the node of a text field's scroller: vertical for a multi-line field, horizontal for one line. */
public class CursorStateNode extends ModifierNode implements CursorState {
    public final boolean vertical;

    public CursorStateNode(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public boolean isVertical() {
        return vertical;
    }
}
