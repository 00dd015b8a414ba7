package unnamed;

/** An intrinsic measure (a width or height) of a measure target. */
public interface IntrinsicMeasure {
    float measure(MeasureTarget target);
}
