package unnamed;

/**
 * Stands in for Compose's SemanticsActions under this version's name ok5: g is OnClick and h
 * OnLongClick, the actions that make a node one to focus.
 */
public final class ok5 {
    public static final al5 g = new al5("OnClick");
    public static final al5 h = new al5("OnLongClick");

    private ok5() {
    }
}
