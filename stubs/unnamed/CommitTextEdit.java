package unnamed;

/**
 * Stands in for Compose's CommitTextCommand: the text and where the cursor goes after it.
 */
public final class CommitTextEdit extends TextEdit {
    public final Content content;
    public final int newCursorPosition;

    public CommitTextEdit(String text, int newCursorPosition) {
        this.content = new Content(text);
        this.newCursorPosition = newCursorPosition;
    }
}
