package unnamed;

/** Stands in for a packed offset (two floats, x in the high 32 bits) some anchors keep. */
public final class OffsetInfo {
    public final long packed;

    public OffsetInfo(long packed) {
        this.packed = packed;
    }
}
