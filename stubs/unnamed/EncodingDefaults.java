package unnamed;

/** Stands in for the default Base64 encoding flags under this version's name EncodingDefaults (android.util.Base64.DEFAULT). */
public final class EncodingDefaults {
    public static final int mode = android.util.Base64.DEFAULT;

    private EncodingDefaults() {
    }
}
