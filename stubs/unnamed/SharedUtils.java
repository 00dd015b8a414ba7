package unnamed;

/**
 * Stands in, under this version's name, for Compose's offset-mapping range checks (the checks a
 * validating OffsetMapping runs on each mapped offset).
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Throws when a mapped offset lies outside [0, length] of the transformed text. */
    public static void checkStartRange(int mapped, int length, int offset) {
        if (mapped < 0 || mapped > length) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: "
                    + offset + " -> " + mapped + " is not in range of transformed text [0, " + length + ']');
        }
    }

    /** Throws when a mapped offset lies outside [0, length] of the original text. */
    public static void checkEndRange(int mapped, int length, int offset) {
        if (mapped < 0 || mapped > length) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: "
                    + offset + " -> " + mapped + " is not in range of original text [0, " + length + ']');
        }
    }
}
