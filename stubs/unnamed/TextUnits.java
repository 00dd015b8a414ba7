package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code TextUnit} packing: the unit type in the high 32 bits
 * (0x1_0000_0000 sp, 0x2_0000_0000 em) and the value's float bits in the low 32.
 */
public final class TextUnits {
    public static final long TYPE_SP = 0x1_0000_0000L;
    public static final long TYPE_EM = 0x2_0000_0000L;

    private TextUnits() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long em(double value) {
        return pack((float) value, TYPE_EM);
    }

    /** The value in sp (Kotlin's Int.sp). */
    public static long sp(int value) {
        return pack((float) value, TYPE_SP);
    }

    /** Compose's TextUnit(value, type) constructor: the packed unit. */
    public static long createTextUnit(float value, long unitType) {
        return pack(value, unitType);
    }
}
