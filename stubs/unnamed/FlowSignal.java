package unnamed;

/**
 * Stands in for Compose's Offset, a pair of floats packed in one long (x in the high 32 bits, y in
 * the low 32 bits); the static helpers work on the packed form.
 */
public final class FlowSignal {
    public final long packed;

    public FlowSignal(long packed) {
        this.packed = packed;
    }

    /** mutableStateOf under this version's name: an observable state cell holding the value. */
    public static androidx.compose.runtime.MutableState<Object> of(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.plus: adds both coordinates. */
    public static long combine(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** Offset.toString, with one decimal place as Compose prints it. */
    public static String format(long packed) {
        // An unspecified offset (both NaN) prints Offset(NaN, NaN) here; Compose prints
        // Offset.Unspecified.
        return "Offset(" + oneDecimal(x(packed)) + ", " + oneDecimal(y(packed)) + ")";
    }

    private static String oneDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowSignal && ((FlowSignal) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }

    /** Offset.plus on packed offsets, under the name a guide draw uses. */
    public static long offsetBy(long packed, long other) {
        return pack(x(packed) + x(other), y(packed) + y(other));
    }

    /** Both coordinates of the packed offset times the factor. */
    public static long times(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    /** Offset.copy with its default mask: bit 1 keeps x, bit 2 keeps y; the other takes value. */
    public static long copy(long packed, float value, int mask) {
        float x = (mask & 1) != 0 ? x(packed) : value;
        float y = (mask & 2) != 0 ? y(packed) : value;
        return pack(x, y);
    }
}
