package unnamed;

/** Stands in for the cached horizontal position a text field keeps while the caret moves up and down (cleared by other moves). */
public final class CursorAnchor {
    public Object value;
}
