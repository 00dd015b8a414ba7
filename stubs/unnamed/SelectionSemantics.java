package unnamed;

/**
 * Stands in for Compose's selection semantics keys.
 */
public final class SelectionSemantics {
    /** Where a selection or cursor handle is shown. */
    public static final SemanticsKey handleInfoKey = new SemanticsKey("SelectionHandleInfo");

    private SelectionSemantics() {
    }
}
