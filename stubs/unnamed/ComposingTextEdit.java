package unnamed;

/**
 * Stands in for Compose's SetComposingTextCommand: the text and where the cursor goes after it.
 */
public final class ComposingTextEdit extends TextEdit {
    public final Content content;
    public final int newCursorPosition;

    public ComposingTextEdit(String text, int newCursorPosition) {
        this.content = new Content(text);
        this.newCursorPosition = newCursorPosition;
    }
}
