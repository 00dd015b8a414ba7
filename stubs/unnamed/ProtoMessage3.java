package unnamed;

import com.google.android.gms.internal.measurement.zzagl;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stands in for Play services' flag-update message (a protobuf lite message): the names of the
 * flags that changed, its repeated string field 1; other fields are skipped.
 */
public final class ProtoMessage3 {
    private final List<String> keys;

    private ProtoMessage3(List<String> keys) {
        this.keys = keys;
    }

    /**
     * The registry argument is ignored here; protobuf's parseFrom uses it to read extension
     * fields.
     */
    public static ProtoMessage3 parseFrom(byte[] bytes, ExtensionRegistry registry) throws zzagl {
        List<String> keys = new ArrayList<>();
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (WireFormat.getTagFieldNumber(tag) == 1 && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    keys.add(input.readStringRequireUtf8());
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw new zzagl(e);
        } catch (IOException e) {
            throw new zzagl(e);
        }
        return new ProtoMessage3(keys);
    }

    /** The changed flags' names. */
    public Collection<String> getKeys() {
        return keys;
    }
}
