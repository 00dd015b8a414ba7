/*
 * Turns an AccessTokenRequest into a two-element structure and back with kotlinx.serialization,
 * through one shared descriptor built in the static block. Serialize writes the type as a string
 * at index 0 and the client app through ClientAppSerializer at index 1. Deserialize reads elements
 * in whatever order the decoder hands them over, then builds the request from both values and a
 * mask of which ones arrived.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes the access token request; both the type and the client app must be there.
 */
public final class AccessTokenRequestSerializer implements StructSerializer<AccessTokenRequest> {
    public static final AccessTokenRequestSerializer INSTANCE = new AccessTokenRequestSerializer();
    private static final GeneratedDescriptor DESCRIPTOR;

    static {
        // The first argument is the serial name, and 2 is the element count; false in addElement
        // marks each element as not optional.
        GeneratedDescriptor d = new GeneratedDescriptor("app.infrastructure.remote.entity.request.AccessTokenRequest", INSTANCE, 2);
        d.addElement("type", false);
        d.addElement("clientApp", false);
        DESCRIPTOR = d;
    }

    private AccessTokenRequestSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringValueSerializer.INSTANCE, ClientAppSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, AccessTokenRequest value) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, value.type);
        out.encodeSerializableElement(desc, 1, ClientAppSerializer.INSTANCE, value.clientApp);
        out.endStructure(desc);
    }

    @Override
    public AccessTokenRequest deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Bit 0 is set when type is read and bit 1 when clientApp is; both present gives 3, only
        // type gives 1.
        int seen = 0;
        String type = null;
        ClientApp clientApp = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                type = in.decodeStringElement(desc, 0);
            } else if (index == 1) {
                // The clientApp read so far is passed as the old value, so a decoder that meets
                // the element twice can merge into it.
                clientApp = in.decodeSerializableElement(desc, 1, ClientAppSerializer.INSTANCE, clientApp);
            } else {
                // Only indices 0 and 1 and DECODE_DONE are expected, so any other index ends
                // decoding with an exception.
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        // The mask goes to the constructor as the record of which fields came in.
        return new AccessTokenRequest(seen, clientApp, type);
    }
}
