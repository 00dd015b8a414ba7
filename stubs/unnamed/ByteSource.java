package unnamed;

/**
 * Stands in for okio's BufferedSource as a zip entry's extra-field reader sees it: the next byte,
 * 4-byte and 8-byte fields, read in the zip format's little-endian order.
 */
public interface ByteSource {
    byte readByte();

    int readInt();

    long readLong();
}
