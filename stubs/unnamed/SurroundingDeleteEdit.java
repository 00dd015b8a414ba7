package unnamed;

/**
 * Stands in for Compose's DeleteSurroundingTextCommand.
 */
public final class SurroundingDeleteEdit extends TextEdit {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public SurroundingDeleteEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        // Negative lengths are kept here, whereas Compose's constructor rejects them.
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
