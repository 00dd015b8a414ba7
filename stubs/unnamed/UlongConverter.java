package unnamed;

/**
 * Stands in for Compose's TextUnit accessors on a packed unit (see TextUnits): its raw type (the high 32 bits,
 * 0 when unspecified) and its value (the float in the low 32 bits).
 */
public final class UlongConverter {
    private UlongConverter() {
    }

    public static long toRaw(long textUnit) {
        return textUnit & 0xFF_0000_0000L;
    }

    public static float toScalar(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
