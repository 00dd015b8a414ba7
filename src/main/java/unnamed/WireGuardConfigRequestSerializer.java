/*
 * Turns a WireGuard config request into its two serial elements, ip as a string at index 0 and
 * port as an int at index 1, and builds one back from them. The shared descriptor fixes those
 * indices, and childSerializers, serialize and deserialize must all use the same order.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes the WireGuard config request; the ip and the port must both be there.
 */
public final class WireGuardConfigRequestSerializer implements StructSerializer<WireGuardConfigRequest> {
    public static final WireGuardConfigRequestSerializer INSTANCE = new WireGuardConfigRequestSerializer();
    private static final GeneratedDescriptor DESCRIPTOR;

    static {
        // The first argument is the serial name and 2 is the element count; each addElement passes
        // false, so neither element is optional.
        GeneratedDescriptor d = new GeneratedDescriptor("app.infrastructure.remote.entity.request.WireGuardConfigRequest", INSTANCE, 2);
        d.addElement("ip", false);
        d.addElement("port", false);
        DESCRIPTOR = d;
    }

    private WireGuardConfigRequestSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Listed in element order, so the string serializer pairs with ip at index 0 and the int
        // serializer with port at index 1.
        return new KSerializer<?>[]{StringValueSerializer.INSTANCE, BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, WireGuardConfigRequest value) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, value.ip);
        out.encodeIntElement(desc, 1, value.port);
        out.endStructure(desc);
    }

    @Override
    public WireGuardConfigRequest deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Each decoded element sets bit 1 << index, so reading only ip gives 1, only port gives 2,
        // and both give 3.
        int seen = 0;
        String ip = null;
        int port = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                ip = in.decodeStringElement(desc, 0);
            } else if (index == 1) {
                port = in.decodeIntElement(desc, 1);
            } else {
                // Any index beyond the two known elements fails decoding here instead of being
                // skipped.
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new WireGuardConfigRequest(seen, ip, port);
    }
}
