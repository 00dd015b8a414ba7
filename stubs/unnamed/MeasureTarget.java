package unnamed;

/** Something an intrinsic measure is taken of (a child of a layout). */
public interface MeasureTarget {
}
