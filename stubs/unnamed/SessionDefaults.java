package unnamed;

/** Stands in for the empty AnnotatedString("") a new text field starts with, under this version's name SessionDefaults. */
public final class SessionDefaults {
    public static final ParsedHeader DEFAULT = new ParsedHeader("");

    private SessionDefaults() {
    }
}
