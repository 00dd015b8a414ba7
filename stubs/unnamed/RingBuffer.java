package unnamed;

/**
 * Stands in for the buffer a {@link StreamState} keeps; the kind byte tells which role made it.
 */
public final class RingBuffer {
    public final byte kind;

    public RingBuffer(byte kind) {
        this.kind = kind;
    }
}
