package unnamed;

/**
 * Stands in for the data-transport Transformer a logger turns its events into payloads with. The
 * messages' wire schemas did not survive (see LiteMessage), so the payload is the event itself.
 */
public final class ProtoTransformer {
    public final byte kind;

    public ProtoTransformer(byte kind) {
        this.kind = kind;
    }

    public final Object apply(Object event) {
        return event;
    }
}
