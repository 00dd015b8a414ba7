/*
 * Serializes a client app as a single string primitive, its id, rather than as a structure with
 * fields, and rebuilds one from that string when decoding.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a client app as its id string and reads it back from one.
 */
public final class ClientAppSerializer implements Serializer<ClientApp> {
    public static final ClientAppSerializer INSTANCE = new ClientAppSerializer();
    /**
     * A string primitive descriptor, so formats write the value directly; its serial name should
     * stay unique among descriptors.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.ClientApp", PrimitiveKind.STRING.INSTANCE);

    private ClientAppSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ClientApp value) {
        encoder.encodeString(value.value);
    }

    @Override
    public ClientApp deserialize(Decoder decoder) {
        // Both fields of the rebuilt app, value and id, hold the decoded string.
        return new ClientApp(decoder.decodeString());
    }
}
