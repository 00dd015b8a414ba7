package unnamed;

/**
 * Stands in for Compose's TextUnit pack(unitType, value): the unit
 * type (0 unspecified, 1L shl 32 sp, 2L shl 32 em) with the float's bits in the low 32 bits.
 * l(Float.NaN, 0) is TextUnit.Unspecified.
 */
public final class TextUnitPacking {
    private TextUnitPacking() {
    }

    public static long l(float value, long unitType) {
        return unitType | ((long) Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
