/*
 * Reads and writes values through the shared Parcel field, which must be set before any call: a
 * long whose low six bits may be adjusted on read, and a unit value stored as one tag byte that
 * maps to 4294967296, 8589934592 or 0, followed by a float when that unit is non-zero.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelCodec {

    public Parcel parcel;

    public final long readPackedLong() {
        long packed = parcel.readLong();
        // Only low-six-bit values of 16 to 63 are bumped by one: 80 has remainder 16 and reads as
        // 64 | 17 = 81, while 69 (remainder 5) comes back unchanged.
        long remainder = packed & 0x3FL;
        return remainder >= 16L ? (packed & ~63L) | (remainder + 1L) : packed;
    }

    public final long readUnitValue() {
        Parcel p = parcel;
        int tag = p.readByte();
        long ulong;

        if (tag == 1) {
            ulong = 4294967296L;
        } else if (tag == 2) {
            ulong = 8589934592L;
        } else {
            ulong = 0L;
        }

        boolean isNone = UlongUtils.isEqual(ulong, 0L);
        if (!isNone) {
            float v = p.readFloat();
            return TextUnits.createTextUnit(v, ulong);
        } else {
            return TextUnits.createTextUnit(Float.NaN, 0L);
        }
    }

    public final void writeTag(byte tag) {
        parcel.writeByte(tag);
    }

    public final void writeScalar(float value) {
        parcel.writeFloat(value);
    }

    public final void writeUnitValue(long unitValue) {
        byte tag = 0;
        long raw = UlongConverter.toRaw(unitValue);
        if (!UlongUtils.isEqual(raw, 0L)) {
            if (UlongUtils.isEqual(raw, 4294967296L)) {
                tag = 1;
            } else if (UlongUtils.isEqual(raw, 8589934592L)) {
                tag = 2;
            }
        }
        writeTag(tag);
        if (!UlongUtils.isEqual(UlongConverter.toRaw(unitValue), 0L)) {
            writeScalar(UlongConverter.toScalar(unitValue));
        }
    }
}
