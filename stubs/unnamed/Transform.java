package unnamed;

import android.graphics.Matrix;

/** Stands in for a transform of a node layer: a matrix; combine applies this one and then the other. */
public class Transform {
    public final Matrix matrix;

    public Transform(Matrix matrix) {
        this.matrix = matrix;
    }

    public Transform combine(Transform other) {
        if (other == null) {
            return this;
        }
        Matrix combined = new Matrix(matrix);
        combined.postConcat(other.matrix);
        return new Transform(combined);
    }
}
