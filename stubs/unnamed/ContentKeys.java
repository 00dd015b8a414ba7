package unnamed;

/**
 * Stands in for Compose's SemanticsActions keys as some files name them: the click action of a
 * node.
 */
public final class ContentKeys {
    private ContentKeys() {
    }

    public static final SemanticsKeys.Key actionKey = new SemanticsKeys.Key("OnClick");
}
