package unnamed;

/** Stands in for a packed fractional point (Compose's TransformOrigin: x and y as fractions of the size). */
public final class PointState {
    public final long packed;

    public PointState(long packed) {
        this.packed = packed;
    }
}
