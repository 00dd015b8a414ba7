/*
 * Converts SafeBrowsing values to and from a structure with one element, from, using the
 * serializer held lazily in the first SafeBrowsing field serializer slot for decoding, encoding
 * and childSerializers alike.
 */
package unnamed;

public final class SafeBrowsingSetupSerializer implements StructSerializer {
    public static final SafeBrowsingSetupSerializer INSTANCE = new SafeBrowsingSetupSerializer();
    private static final ElementDescriptor descriptor;

    static {
        DescriptorBuilder builder = new DescriptorBuilder("SafeBrowsingSetup", INSTANCE, 1);
        builder.addElement("from", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) SafeBrowsing.fieldSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDescriptor descriptor = SafeBrowsingSetupSerializer.descriptor;
        StructDecoder structure = decoder.beginStructure(descriptor);
        LazyValue[] serializers = SafeBrowsing.fieldSerializers;
        // Reads element indices until -1 ends the structure; index 0 decodes from, passing the
        // previous value in, and sets mask to 1, while any other index is reported as unknown and
        // null is returned.
        int reading = 1;
        int mask = 0;
        FromMode from = null;
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    from = (FromMode) structure.decodeSerializableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), from);
                    mask = 1;
                    continue;
                }
                ThrowHelper.throwUnknownField(index);
                return null;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        // mask records whether from was read (1) or not (0), and goes to the constructor along
        // with the value.
        return new SafeBrowsing(mask, from);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SafeBrowsing setup = (SafeBrowsing) value;
        FromMode from = setup.from;
        ElementDescriptor descriptor = SafeBrowsingSetupSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] serializers = SafeBrowsing.fieldSerializers;
        // from is written only when the encoder asks for defaults or it differs from UNDEFINED, so
        // an UNDEFINED value is otherwise left out.
        if (output.shouldEncodeElementDefault(descriptor) || from != FromMode.UNDEFINED) {
            output.encodeSerializableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), from);
        }
        output.endStructure(descriptor);
    }
}
