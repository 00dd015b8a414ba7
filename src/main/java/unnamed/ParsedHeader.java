package unnamed;

/**
 * Immutable holder of parsed header values.
 */
public final class ParsedHeader {
    public final RequestSpec source;
    public final short packetFlags;
    public final int requestId;
    public final int argCount;
    public final int length;
    public final long actorId;

    public ParsedHeader(RequestSpec source, int packetFlags, int requestId, int argCount,
        int length, long actorId) {
        this.source = source;
        // Narrowed to short, so only the low 16 bits are kept; 0x12345 is stored as 0x2345.
        this.packetFlags = (short) packetFlags;
        this.requestId = requestId;
        this.argCount = argCount;
        this.length = length;
        this.actorId = actorId;
    }
}
