/*
 * Memory accessor over sun.misc.Unsafe that stores doubles and floats as their raw 64-bit and
 * 32-bit patterns and routes booleans through MemoryAccess. Booleans take the aligned helpers when
 * MemoryAccess.isAligned is true and the other helpers otherwise. Every method runs the same code
 * whatever variant holds. Getters take the offset before the object, while setters take the object
 * first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public final byte variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte b) {
        // The superclass always gets a fixed 3, and the caller's byte is kept separately in
        // variant.
        super(unsafe, (byte) 3);
        this.variant = b;
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        switch (this.variant) {
            case 0:
                // Reads the 8 bytes at offset as a long and reinterprets them, so the slot must
                // hold a value that was written as a double or a long.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
            default:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
        }
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        switch (this.variant) {
            case 0:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
            default:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
        }
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                if (MemoryAccess.isAligned) {
                    MemoryAccess.putBooleanAligned(obj, offset, value);
                    return;
                } else {
                    MemoryAccess.putBooleanSafe(obj, offset, value);
                    return;
                }
            default:
                if (MemoryAccess.isAligned) {
                    MemoryAccess.putBooleanAligned(obj, offset, value);
                    return;
                } else {
                    MemoryAccess.putBooleanSafe(obj, offset, value);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        switch (this.variant) {
            case 0:
                // doubleToLongBits collapses every NaN to one canonical pattern, so a NaN read
                // back through getDouble may differ in payload; all other values round-trip
                // exactly.
                this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
                return;
            default:
                this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        switch (this.variant) {
            case 0:
                // Uses the same scheme at 4 bytes: floatToIntBits canonicalizes NaN, and getFloat
                // reads the bits back with intBitsToFloat.
                this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
                return;
            default:
                this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        switch (this.variant) {
            case 0:
                if (MemoryAccess.isAligned) {
                    return MemoryAccess.getBooleanAligned(offset, obj);
                }
                return MemoryAccess.getBooleanSafe(offset, obj);
            default:
                if (MemoryAccess.isAligned) {
                    return MemoryAccess.getBooleanAligned(offset, obj);
                }
                return MemoryAccess.getBooleanSafe(offset, obj);
        }
    }
}
