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
    /** The text, where the value is Compose's AnnotatedString (the text fields' role). */
    public final String text;

    public ParsedHeader(RequestSpec source, int packetFlags, int requestId, int argCount,
        int length, long actorId) {
        this.source = source;
        // Narrowed to short, so only the low 16 bits are kept; 0x12345 is stored as 0x2345.
        this.packetFlags = (short) packetFlags;
        this.requestId = requestId;
        this.argCount = argCount;
        this.length = length;
        this.actorId = actorId;
        this.text = null;
    }

    /** The annotated string of a text field: its text only, no header. */
    public ParsedHeader(String text) {
        this.source = null;
        this.packetFlags = 0;
        this.requestId = 0;
        this.argCount = 0;
        this.length = text.length();
        this.actorId = 0L;
        this.text = text;
    }
}
