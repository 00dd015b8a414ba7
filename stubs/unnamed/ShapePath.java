package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stands in for Compose's Path on Android: a platform path that rectangles, rounded rectangles and
 * other paths are added to.
 */
public final class ShapePath {
    public final Path path = new Path();

    public static void addRect(ShapePath target, RectF rect) {
        target.path.addRect(rect, Path.Direction.CCW);
    }

    public static void addRoundRect(ShapePath target, RoundedOutline.RoundRect roundRect) {
        target.path.addRoundRect(roundRect.bounds, roundRect.radii, Path.Direction.CCW);
    }

    public static void addPath(ShapePath target, ShapePath other) {
        target.path.addPath(other.path);
    }
}
