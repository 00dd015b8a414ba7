package unnamed;

import android.graphics.Rect;

/** Stands in for Compose's Rect.toComposeRect() (android.graphics.Rect to a Compose Rect). */
public final class RectConversions {
    private RectConversions() {
    }

    public static RectValue toComposeRect(Rect rect) {
        return new RectValue(rect.left, rect.top, rect.right, rect.bottom);
    }
}
