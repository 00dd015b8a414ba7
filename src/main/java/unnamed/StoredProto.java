package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The speed-test store's message ("speed_test.pb") as its serializer names it: the speed test
 * window's three times ({@link TimestampsProto}), in protobuf's wire format (int64 fields 1 to 3).
 * The default instance is all zero.
 */
public abstract class StoredProto {
    public static StoredProto getDefaultInstance() {
        return TimestampsProto.getDefaultInstance();
    }

    public static StoredProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        long[] times = new long[3];
        try {
            CodedInputStream in = CodedInputStream.newInstance(input);
            // readTag returns 0 at the end of the input, which ends the loop.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                // The field number is the tag's upper bits and the low 3 bits are the wire type;
                // for example, tag 8 is field 1 as a varint.
                int field = tag >>> 3;
                // A field this message does not know is skipped, as protobuf does.
                if (field >= 1 && field <= 3) {
                    // Read as int64 whatever the wire type; a field that repeats keeps its last
                    // value.
                    times[field - 1] = in.readInt64();
                } else if (!in.skipField(tag)) {
                    // skipField returns false at an end-group tag, and reading stops there.
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            // Any other IO failure is reported as InvalidProtocolBufferException, the only
            // exception this method declares.
            throw new InvalidProtocolBufferException(e);
        }
        // A field never read stays 0.
        return new TimestampsProto(times[0], times[1], times[2]);
    }

    public abstract void writeTo(OutputStream output);
}
