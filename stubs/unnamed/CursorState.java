package unnamed;

/** Stands in for a text field's scroller state: whether it scrolls vertically. */
public interface CursorState {
    boolean isVertical();
}
