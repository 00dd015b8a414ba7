package unnamed;

/**
 * Stands in for a Compose fling under this version's name g91.
 */
public class g91 {
    /** Two floats packed in one long: x in the high half, y in the low half. */
    public long a;
    /** Whether both axes are flipped. */
    public boolean b;
}
