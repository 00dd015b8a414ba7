package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** Stands in for Compose ui's AndroidPath: an android Path and the matrix it is transformed with (made on first use). */
public class PathWrapper {
    public final Path path = new Path();
    public Matrix matrix;
}
