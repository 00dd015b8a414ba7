package unnamed;

import android.graphics.RectF;

/**
 * Stands in for Compose's Outline.Rectangle.
 */
public final class RectangleOutline extends ShapeOutline {
    public final RectF rect;

    public RectangleOutline(RectF rect) {
        this.rect = rect;
    }
}
