package unnamed;

/** Stands in for Material 3's text-field token table under this version's name: the index of its default entry. */
public final class DesignTokens {
    public static final int defaultIndex = 0;

    private DesignTokens() {
    }
}
