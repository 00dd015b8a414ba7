package unnamed;

/**
 * A collection serializer around its element serializer; kind 0 and 1 pick the collection form
 * (kotlinx.serialization's list and set serializers as this version numbers them).
 */
public final class SerializerWrapper {
    public final ElementSerializer element;
    public final byte kind;

    public SerializerWrapper(ElementSerializer element, byte kind) {
        this.element = element;
        this.kind = kind;
    }
}
