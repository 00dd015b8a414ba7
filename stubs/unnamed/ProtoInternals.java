package unnamed;

/** Stands in for protobuf's Internal: the shared empty byte array. */
public final class ProtoInternals {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ProtoInternals() {
    }
}
