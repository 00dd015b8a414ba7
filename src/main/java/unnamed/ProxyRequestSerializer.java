/*
 * A kotlinx.serialization serializer with three elements in a fixed index order: type 0, clientApp
 * 1, signature 2. serialize writes them in that order. deserialize takes them in whatever order
 * the decoder gives, records each index it sees as a bit in a mask, and passes that mask with the
 * values to the request's constructor.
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
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Reads and writes the proxy access token request. The signature must be there; the type
 * ("accs-proxy") and the client app (this app) are only written when they differ from those
 * defaults, or when the encoder asks for defaults.
 */
public final class ProxyRequestSerializer implements GeneratedSerializer<GetProxyAccessTokenRequest> {
    public static final ProxyRequestSerializer INSTANCE = new ProxyRequestSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Elements 0 and 1 are marked optional (true); signature is not.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "app.infrastructure.remote.entity.request.GetProxyAccessTokenRequest", INSTANCE, 3);
        d.addElement("type", true);
        d.addElement("clientApp", true);
        d.addElement("signature", false);
        DESCRIPTOR = d;
    }

    private ProxyRequestSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Same order as the descriptor's indexes: string, client app, string.
        KSerializer<String> s = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        return new KSerializer<?>[]{s, ClientAppSerializer.INSTANCE, s};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public void serialize(Encoder encoder, GetProxyAccessTokenRequest value) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Skipped when the value equals the default and the encoder does not ask for defaults. For
        // example, type "accs-proxy" is left out of the output, while any other type is written.
        if (out.shouldEncodeElementDefault(desc, 0) || !"accs-proxy".equals(value.type)) {
            out.encodeStringElement(desc, 0, value.type);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || !ClientApps.DEFAULT_APP.equals(value.clientApp)) {
            out.encodeSerializableElement(desc, 1, ClientAppSerializer.INSTANCE, value.clientApp);
        }
        // Always written, with no default check.
        out.encodeStringElement(desc, 2, value.signature);
        out.endStructure(desc);
    }

    @Override
    public GetProxyAccessTokenRequest deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(desc);
        int seen = 0;
        String type = null;
        ClientApp clientApp = null;
        String signature = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                type = in.decodeStringElement(desc, 0);
            } else if (index == 1) {
                // Passes the previous clientApp as the old value, which is null the first time the
                // element appears.
                clientApp = in.decodeSerializableElement(desc, 1, ClientAppSerializer.INSTANCE, clientApp);
            } else if (index == 2) {
                signature = in.decodeStringElement(desc, 2);
            } else {
                // Any index other than 0, 1, 2 or DECODE_DONE fails the decode.
                throw new UnknownFieldException(index);
            }
            // One bit per index read: reading only type and signature gives 0b101 = 5, and reading
            // all three gives 7. A repeated element just overwrites its value.
            seen |= 1 << index;
        }
        in.endStructure(desc);
        // The mask tells the constructor which of the values were never read, as opposed to read.
        return new GetProxyAccessTokenRequest(seen, type, clientApp, signature);
    }
}
