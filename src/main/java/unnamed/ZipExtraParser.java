/*
 * Callback for walking ZIP extra fields. invoke receives a header id and a data size and, for the
 * one id that its kind handles, reads timestamps from source into the three ValueHolders; any
 * other id returns the unit value without reading. The constructor's parameter order picks the
 * kind: ByteSource first gives kind 0, and a ValueHolder first gives kind 1. Malformed sizes are
 * reported through ErrorHandler.throwIoError with a bad zip message.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// kind 0 reads the extended timestamp extra field (0x5455), kind 1 the NTFS extra attribute
public final class ZipExtraParser implements Function2 {
    public final byte kind;
    /**
     * Receives the modification time when one is present; kind 1 also treats a non-null value here
     * as a sign the NTFS tag was already read.
     */
    public final ValueHolder lastModified;
    public final ByteSource source;
    public final ValueHolder lastAccessed;
    public final ValueHolder created;

    public ZipExtraParser(ValueHolder locationCallback, ByteSource byteSource, ValueHolder locationCallback2, ValueHolder locationCallback3) {
        this.kind = (byte) 1;
        this.lastModified = locationCallback;
        this.source = byteSource;
        this.lastAccessed = locationCallback2;
        this.created = locationCallback3;
    }

    public ZipExtraParser(ByteSource byteSource, ValueHolder locationCallback, ValueHolder locationCallback2, ValueHolder locationCallback3) {
        this.kind = (byte) 0;
        this.source = byteSource;
        this.lastModified = locationCallback;
        this.lastAccessed = locationCallback2;
        this.created = locationCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object obj3 = UnitValue.INSTANCE;
        ValueHolder locationCallback = this.created;
        ValueHolder locationCallback2 = this.lastAccessed;
        ByteSource byteSource = this.source;
        ValueHolder locationCallback3 = this.lastModified;
        switch (kind) {
            case (byte) 0:
                // obj is the extra field's header id, and obj2 is its data length in bytes.
                int intValue = (Integer) obj;
                long longValue = (Long) obj2;
                // 21589 is 0x5455.
                if (intValue == 21589) {
                    // j counts the bytes required: 1 for the flags byte, plus 4 for each timestamp
                    // the flags announce.
                    long j = 1L;
                    if (longValue >= 1L) {
                        byte readByte = byteSource.readByte();
                        boolean hasModified = (readByte & 1) == 1;
                        boolean hasAccessed = (readByte & 2) == 2;
                        boolean hasCreated = (readByte & 4) == 4;
                        if (hasModified) {
                            j = 5L;
                        }
                        if (hasAccessed) {
                            j += 4L;
                        }
                        // Example: flags 0x05 (modified and created) make j 5, and the created
                        // slot raises the requirement to 9, so a size of 9 or more passes and two
                        // ints are read, while a size of 5 throws.
                        if (longValue >= (hasCreated ? j + 4L : j)) {
                            if (hasModified) {
                                // Timestamps are read in the fixed order modified, accessed,
                                // created, each as a 4-byte int, matching flag bits 1, 2 and 4.
                                locationCallback3.value = byteSource.readInt();
                            }
                            if (hasAccessed) {
                                locationCallback2.value = byteSource.readInt();
                            }
                            if (hasCreated) {
                                locationCallback.value = byteSource.readInt();
                            }
                            return obj3;
                        }
                        ErrorHandler.throwIoError("bad zip: extended timestamp extra too short");
                    } else {
                        ErrorHandler.throwIoError("bad zip: extended timestamp extra too short");
                    }
                    // Reached only if throwIoError returns; the caller then receives null instead
                    // of the unit value.
                    obj3 = null;
                }
                return obj3;
            default:
                int intValue2 = (Integer) obj;
                long longValue2 = (Long) obj2;
                if (intValue2 == 1) {
                    // A non-null lastModified is treated as a repeated tag 0x0001.
                    if (locationCallback3.value == null) {
                        // The tag must hold exactly three 8-byte values, that is 24 bytes, no more
                        // and no fewer.
                        if (longValue2 == 24L) {
                            // Reads the modified, accessed and created times in that order, as
                            // longs.
                            locationCallback3.value = byteSource.readLong();
                            locationCallback2.value = byteSource.readLong();
                            locationCallback.value = byteSource.readLong();
                            return obj3;
                        }
                        ErrorHandler.throwIoError("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                    } else {
                        ErrorHandler.throwIoError("bad zip: NTFS extra attribute tag 0x0001 repeated");
                    }
                    obj3 = null;
                }
                return obj3;
        }
    }
}
