package unnamed;

/**
 * Stands in for Compose's DeleteSurroundingTextInCodePointsCommand.
 */
public final class CodePointDeleteEdit extends TextEdit {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths are kept in this stub, unlike Compose, whose constructor rejects them.
     */
    public CodePointDeleteEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
