/*
 * Serializes the Eula screen's two properties, from and paywall, through one shared descriptor and
 * singleton. deserialize reads indexed fields until the reader returns -1, setting bit 1 for from
 * and bit 2 for paywall in the mask handed to EulaScreen, which tells it which fields were
 * present. serialize writes from only when it isn't UNDEFINED and paywall only when non-null,
 * unless the writer is set to encode defaults.
 */
package unnamed;

public final class EulaSerializer implements SerializerWithChildren {
    public static final EulaSerializer INSTANCE;
    private static final DescriptorOption descriptor;

    static {
        EulaSerializer eulaSerializer = new EulaSerializer();
        INSTANCE = eulaSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("Eula", eulaSerializer, 2);
        generatedDescriptor.addElement("from", true);
        generatedDescriptor.addElement("paywall", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) EulaScreen.serializers[0].getValue(), SerializerUtils.nullable(PaywallSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(BundleWrapper bundleWrapper) {
        DescriptorOption descriptorOption = descriptor;
        StructureReader reader = bundleWrapper.beginRead(descriptorOption);
        LazyRef[] lazies = EulaScreen.serializers;
        int mask = 0;
        EntryPoint from = null;
        Paywall paywall = null;
        boolean z = true;
        while (z) {
            int index = reader.nextIndex(descriptorOption);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The value read so far is passed back in, so a repeated index replaces or merges
                // with the earlier one.
                from = (EntryPoint) reader.readSerializable(descriptorOption, 0, (Serializer) lazies[0].getValue(), from);
                mask |= 1;
            } else if (index == 1) {
                paywall = (Paywall) reader.readNullable(descriptorOption, 1, PaywallSerializer.INSTANCE, paywall);
                mask |= 2;
            } else {
                // An index other than 0, 1 or -1 raises an unknown-field error and stops reading.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        reader.finish(descriptorOption);
        return new EulaScreen(mask, from, paywall);
    }

    @Override
    public final DescriptorOption getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ProtoWriter2 protoWriter2, Object obj) {
        EulaScreen eulaScreen = (EulaScreen) obj;
        eulaScreen.getClass();
        Paywall paywall = eulaScreen.paywall;
        EntryPoint from = eulaScreen.from;
        DescriptorOption descriptorOption = descriptor;
        ProtoWriter2 writer = protoWriter2.beginWrite(descriptorOption);
        LazyRef[] lazies = EulaScreen.serializers;
        if (writer.encodeDefaults(descriptorOption) || from != EntryPoint.UNDEFINED) {
            writer.writeSerializable(descriptorOption, 0, (Serializer) lazies[0].getValue(), from);
        }
        if (writer.encodeDefaults(descriptorOption) || paywall != null) {
            writer.writeNullable(descriptorOption, 1, PaywallSerializer.INSTANCE, paywall);
        }
        writer.endWrite(descriptorOption);
    }
}
