package unnamed;

/** Stands in for the scroll info a text field's cursor keeps for one orientation (the scroll offset and the viewport size). */
public final class CursorInfo {
    public final float offset;
    public final int viewportSize;

    public CursorInfo(float offset, int viewportSize) {
        this.offset = offset;
        this.viewportSize = viewportSize;
    }
}
