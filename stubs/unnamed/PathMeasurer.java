package unnamed;

import android.graphics.PathMeasure;

/**
 * Stands in for Compose's PathMeasure on Android: the platform measure of a path's length.
 */
public final class PathMeasurer {
    public final PathMeasure measure = new PathMeasure();

    public final void setPath(ShapePath path, boolean forceClosed) {
        measure.setPath(path == null ? null : path.path, forceClosed);
    }
}
