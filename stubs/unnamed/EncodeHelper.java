package unnamed;

import android.os.Parcel;

/**
 * Stands in for Compose's EncodeHelper: writes a span style's
 * fields into the parcel a. c writes a byte, d a float, e a text unit (its type byte, 0 for
 * unspecified, 1 sp, 2 em, then its value unless unspecified).
 */
public final class EncodeHelper {
    private static final long UNIT_MASK = 0xff00000000L;
    private static final long SP = 0x100000000L;
    private static final long EM = 0x200000000L;

    public Parcel a;

    public final void c(byte value) {
        a.writeByte(value);
    }

    public final void d(float value) {
        a.writeFloat(value);
    }

    public final void e(long textUnit) {
        long type = textUnit & UNIT_MASK;
        byte typeCode = type == SP ? (byte) 1 : type == EM ? (byte) 2 : (byte) 0;
        c(typeCode);
        if (type != 0L) {
            d(Float.intBitsToFloat((int) (textUnit & 0xffffffffL)));
        }
    }
}
