package unnamed;

/** Compose's IntRect: integer bounds; x and y are the top-left corner (left and top). */
public final class RectF2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int x;
    public final int y;

    public RectF2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.x = left;
        this.y = top;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    /**
     * IntRect.size under the name ToggleAutofillHelper kind 13 reads it by: the width and height
     * packed as Compose's IntSize (width in the high 32 bits, height in the low 32).
     */
    public long getTimeoutMillis() {
        return ((long) getWidth() << 32) | (getHeight() & 0xFFFFFFFFL);
    }
}
