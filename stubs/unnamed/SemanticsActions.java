package unnamed;

/**
 * Stands in for Compose's SemanticsActions: g is OnClick and h
 * OnLongClick, the actions that make a node one to focus.
 */
public final class SemanticsActions {
    public static final al5 g = new al5("OnClick");
    public static final al5 h = new al5("OnLongClick");

    private SemanticsActions() {
    }
}
