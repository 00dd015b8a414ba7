/*
 * Converts FreeVpnLimits to and from kotlinx.serialization elements under a seven-element
 * descriptor: six longs at indices 0 to 5 and a boolean at 6. serialize writes elements in index
 * order. deserialize accepts elements in any order, fills a long array and a flag, and records
 * each index it reads in a bitmask. It then hands the mask and the values to FreeVpnLimits'
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.LongCompanionObject;

/**
 * Reads and writes the backend's free-usage figures. The used time and traffic must be there; the
 * limits, remainders and the exceeded flag default to 0 and false, and are only written when they
 * differ from that (or the encoder asks for defaults).
 */
public final class FreeVpnLimitsSerializer implements GeneratedSerializer<FreeVpnLimits> {
    /**
     * Declared before the static block so it is already set when the descriptor is built with it;
     * in the reverse order the descriptor would get null.
     */
    public static final FreeVpnLimitsSerializer INSTANCE = new FreeVpnLimitsSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "app.infrastructure.remote.entity.response.FreeVpnLimits", INSTANCE, 7);
        // false marks a required element and true an optional one; the order of these calls fixes
        // the indices that serialize and deserialize use.
        d.addElement("connectionTimeUsedSec", false);
        d.addElement("trafficBytesUsed", false);
        d.addElement("connectionTimeLimitSec", true);
        d.addElement("trafficBytesLimit", true);
        d.addElement("connectionTimeRemainingSec", true);
        d.addElement("trafficBytesRemaining", true);
        d.addElement("isLimitExceeded", true);
        DESCRIPTOR = d;
    }

    private FreeVpnLimitsSerializer() {
    }

    public SerialDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<Long> l = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);
        // One serializer per element, in descriptor order: six longs, then the boolean.
        return new KSerializer<?>[]{l, l, l, l, l, l, BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public void serialize(Encoder encoder, FreeVpnLimits value) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeLongElement(desc, 0, value.connectionTimeUsedSec);
        out.encodeLongElement(desc, 1, value.trafficBytesUsed);
        // Holds elements 2 to 5 in descriptor order, so optional[i] is written at index i + 2.
        long[] optional = {value.connectionTimeLimitSec, value.trafficBytesLimit,
                value.connectionTimeRemainingSec, value.trafficBytesRemaining};
        for (int i = 0; i < optional.length; i++) {
            // For example, a trafficBytesLimit of 0 is left out unless the encoder asks for
            // defaults, while 500 is written at index 3.
            if (out.shouldEncodeElementDefault(desc, i + 2) || optional[i] != 0L) {
                out.encodeLongElement(desc, i + 2, optional[i]);
            }
        }
        if (out.shouldEncodeElementDefault(desc, 6) || value.isLimitExceeded) {
            out.encodeBooleanElement(desc, 6, value.isLimitExceeded);
        }
        out.endStructure(desc);
    }

    @Override
    public FreeVpnLimits deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(desc);
        int seen = 0;
        // figures[i] holds element i; any figure absent from the input stays 0.
        long[] figures = new long[6];
        boolean exceeded = false;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index >= 0 && index < 6) {
                figures[index] = in.decodeLongElement(desc, index);
            } else if (index == 6) {
                exceeded = in.decodeBooleanElement(desc, 6);
            } else {
                // Any index outside 0 to 6 is not in the descriptor.
                throw new UnknownFieldException(index);
            }
            // Bit n marks element n as read; for example, input with only the two used figures
            // gives seen = 3.
            seen |= 1 << index;
        }
        in.endStructure(desc);
        // Required elements 0 and 1 are not checked here; whether they were present shows only in
        // seen.
        return new FreeVpnLimits(seen, figures[0], figures[1], figures[2], figures[3], figures[4], figures[5], exceeded);
    }
}
