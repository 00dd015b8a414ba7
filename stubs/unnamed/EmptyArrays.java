package unnamed;

/** Shared empty arrays (as protobuf's Internal.EMPTY_BYTE_ARRAY and Compose's empty long array). */
public final class EmptyArrays {
    public static final byte[] BYTES = new byte[0];
    public static final long[] EMPTY_LONGS = new long[0];

    private EmptyArrays() {
    }
}
