package unnamed;

/**
 * Stands in for a Compose fling.
 */
public class FlingOffset {
    /** Two floats packed in one long: x in the high half, y in the low half. */
    public long a;
    /** Whether both axes are flipped. */
    public boolean b;
}
