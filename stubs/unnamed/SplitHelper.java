package unnamed;

/** Stands in for Compose's CommitTextCommand: put the text in place of the selection, the cursor newCursorPosition after it. */
public final class SplitHelper {
    public final String text;
    public final int newCursorPosition;

    public SplitHelper(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
