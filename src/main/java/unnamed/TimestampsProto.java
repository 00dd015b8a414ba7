package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The stored speed test window (the app's Timestamps proto message): the window's end and the
 * times the VPN and the non-VPN speed tests last ran, in epoch milliseconds.
 */
public final class TimestampsProto extends StoredProto {
    /**
     * The default has all three times at zero, so it writes no bytes at all.
     */
    private static final TimestampsProto DEFAULT_INSTANCE = new TimestampsProto(0L, 0L, 0L);

    private long first;
    private long second;
    private long third;

    /**
     * Public, so the builder can copy a shared message before changing it.
     */
    public TimestampsProto(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static TimestampsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    public long getThird() {
        return third;
    }

    /** Setters are for the builder's own copy only (see {@link TimestampsProtoBuilder#copyOnWrite}). */
    public void setFirst(long value) {
        this.first = value;
    }

    public void setSecond(long value) {
        this.second = value;
    }

    public void setThird(long value) {
        this.third = value;
    }

    /** The three times as int64 fields 1 to 3; a zero time is left out, as protobuf does. */
    @Override
    public void writeTo(OutputStream output) {
        try {
            CodedOutputStream out = CodedOutputStream.newInstance(output);
            // Zero is the field default: skipping it keeps the encoding canonical, and a reader
            // gets 0 back either way.
            if (first != 0L) out.writeInt64(1, first);
            if (second != 0L) out.writeInt64(2, second);
            if (third != 0L) out.writeInt64(3, third);
            // CodedOutputStream buffers its output; without flush the bytes may never reach
            // output.
            out.flush();
        } catch (IOException e) {
            // The IOException becomes unchecked because writeTo declares none.
            throw new UncheckedIOException(e);
        }
    }

    public TimestampsProtoBuilder toBuilder() {
        return new TimestampsProtoBuilder(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimestampsProto)) return false;
        TimestampsProto other = (TimestampsProto) obj;
        return first == other.first && second == other.second && third == other.third;
    }

    @Override
    public int hashCode() {
        // Order-sensitive, as equals compares field by field: (1,0,0) hashes to 961, while (0,1,0)
        // hashes to 31.
        return (Long.hashCode(first) * 31 + Long.hashCode(second)) * 31 + Long.hashCode(third);
    }

    @Override
    public String toString() {
        return "Timestamps(first=" + first + ", second=" + second + ", third=" + third + ")";
    }
}
