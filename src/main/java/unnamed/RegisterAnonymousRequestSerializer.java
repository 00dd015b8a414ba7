/*
 * kotlinx.serialization serializer for RegisterAnonymousRequest, a structure of two elements:
 * clientApp, required and handled by ClientAppSerializer, and clientAppType, an optional string.
 * The static block builds the shared descriptor that every method uses for element indices 0 and
 * 1. Encoding drops clientAppType when it equals "ANDROID" unless the format asks for defaults,
 * and decoding records which elements arrived in a bit mask handed to the constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.*;

public final class RegisterAnonymousRequestSerializer implements StructSerializer {
    public static final RegisterAnonymousRequestSerializer INSTANCE;
    private static final DescriptorOption descriptor;

    static {
        RegisterAnonymousRequestSerializer instance = new RegisterAnonymousRequestSerializer();
        INSTANCE = instance;
        // The last argument is the element count; addElement's boolean marks clientAppType as
        // optional and clientApp as required.
        GeneratedDescriptor generated = new GeneratedDescriptor("app.infrastructure.remote.entity.request.RegisterAnonymousRequest", instance, 2);
        generated.addElement("clientApp", false);
        generated.addElement("clientAppType", true);
        descriptor = generated;
    }

    @Override
    public DescriptorOption getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{ClientAppSerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RegisterAnonymousRequest request = (RegisterAnonymousRequest) value;
        DescriptorOption descriptor = RegisterAnonymousRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeSerializableElement(descriptor, 0, ClientAppSerializer.INSTANCE, request.clientApp);
        // With default encoding off, a clientAppType of "ANDROID" is left out and any other value
        // is written; with it on, the element is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !DateUtils.equal(request.clientAppType, "ANDROID")) {
            output.encodeStringElement(descriptor, 1, request.clientAppType);
        }

        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        DescriptorOption desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // The loop reads elements in whatever order the input gives until decodeElementIndex
        // returns -1.
        int running = 1;
        int flag = 0;
        ClientApp obj0 = null;
        String obj1 = null;

        while (running != 0) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        obj1 = input.decodeStringElement(desc, 1);
                        flag |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 aborts decoding with
                        // UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                } else {
                    // obj0 is passed back as the previous value in case the element appears more
                    // than once.
                    obj0 = (ClientApp) input.decodeSerializableElement(desc, 0, ClientAppSerializer.INSTANCE, obj0);
                    flag |= 1;
                }
            } else {
                running = 0;
            }
        }

        input.endStructure(desc);
        // flag has bit 1 for clientApp and bit 2 for clientAppType: 1 when only clientApp arrived,
        // 3 when both did.
        return new RegisterAnonymousRequest(flag, obj0, obj1);
    }
}
