package unnamed;

/**
 * Stands in for Material 3's WindowHeightSizeClass breakpoints (compact 0, medium 480, expanded
 * 900 dp) and Compose's Int.sp, under this version's one name.
 */
public final class SizeUnits {
    private SizeUnits() {
    }

    public static float minHeight(byte sizeClass) {
        return sizeClass == 2 ? 900.0F : sizeClass == 1 ? 480.0F : 0.0F;
    }

    /** A packed TextUnit of value sp. */
    public static long sp(int value) {
        return TextUnits.pack((float) value, TextUnits.TYPE_SP);
    }
}
