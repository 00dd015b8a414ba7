package unnamed;

/** The app's text styles with every style at its default (all bits of both default masks set). */
public final class TextStyleDefaults {
    /**
     * The two -1 values set every bit of both masks, so every null style takes its default.
     */
    public static final TextStyles styles = new TextStyles(null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, -1, -1);

    private TextStyleDefaults() {
    }
}
