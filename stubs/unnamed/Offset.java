package unnamed;

/** Stands in for Compose ui's Offset boxed: x and y packed in one long. */
public class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
