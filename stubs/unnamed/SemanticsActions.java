package unnamed;

/**
 * Stands in for Compose's SemanticsActions: g is OnClick and h
 * OnLongClick, the actions that make a node one to focus.
 */
public final class SemanticsActions {
    public static final SemanticsPropertyKey g = new SemanticsPropertyKey("OnClick");
    public static final SemanticsPropertyKey h = new SemanticsPropertyKey("OnLongClick");

    private SemanticsActions() {
    }
}
