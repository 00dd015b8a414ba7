package unnamed;

/**
 * Stands in for Compose's SemanticsActions under this version's name ok5: g is OnClick and h
 * OnLongClick, the actions that make a node one to focus.
 */
public final class ok5 {
    public static final SemanticsPropertyKey g = new SemanticsPropertyKey("OnClick");
    public static final SemanticsPropertyKey h = new SemanticsPropertyKey("OnLongClick");

    private ok5() {
    }
}
