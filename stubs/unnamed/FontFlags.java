package unnamed;

/** The style flags a font is loaded with (Typeface.NORMAL). */
public final class FontFlags {
    public static final int value = android.graphics.Typeface.NORMAL;

    private FontFlags() {
    }
}
