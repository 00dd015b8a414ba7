package unnamed;

import android.graphics.Path;

/** Stands in for Compose's AndroidPath: a platform Path. */
public final class Path2 {
    public final Path path = new Path();

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
