package unnamed;

import com.google.protobuf.ByteString;

/** Stands in for protobuf's ByteString as the text escaper reads it; hands on to the real one. */
public final class ByteSequence {
    public final ByteString real;

    public ByteSequence(ByteString real) {
        this.real = real;
    }

    public int size() {
        return real.size();
    }

    /** Copies the first count bytes into target, from its start. */
    public void copyBytes(int count, byte[] target) {
        real.copyTo(target, 0, 0, count);
    }
}
