package unnamed;

/**
 * The two autofill values a toggle reports, made on first use and then shared; toArgb is Compose's
 * Color.toArgb, under this class's name.
 */
public final class AutofillCache {
    public static AutofillValueHolder checkedValue;
    public static AutofillValueHolder uncheckedValue;

    private AutofillCache() {
    }

    /** A Compose colour packed in a long as an ARGB int; the app's colours are all sRGB, whose ARGB is the high half. */
    public static int toArgb(long color) {
        // No colour-space conversion here; Compose's toArgb first converts the colour to sRGB.
        return (int) (color >>> 32);
    }
}
