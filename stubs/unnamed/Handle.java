package unnamed;

/**
 * Stands in for Compose's text Handle: the cursor handle or a selection end.
 */
public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
