package unnamed;

/**
 * Compose's text field UndoManager as the text fields here keep it: the undo and redo stacks as
 * linked entries (first the entry below, second the value) and the count of characters the
 * stacks hold.
 */
public final class UndoManager {
    public KeyPairHolder undoStack;
    public KeyPairHolder redoStack;
    public int storedChars;
    public final int maxStoredCharacters;

    public UndoManager(int maxStoredCharacters) {
        this.maxStoredCharacters = maxStoredCharacters;
    }

    /** Pushes the value onto the undo stack (unless it is the top already) and clears the redo stack. */
    public void snapshot(ResultValue value) {
        redoStack = null;
        // A value equal to the top is not pushed twice, but the redo stack is still cleared.
        if (undoStack != null && value.equals(undoStack.second)) return;
        undoStack = new KeyPairHolder(undoStack, value, (byte) 28);
        storedChars += value.annotated.text.length();
        // The oldest entries are dropped while the stacks hold too much; the newest is always kept.
        while (storedChars > maxStoredCharacters && undoStack.first != null) {
            KeyPairHolder entry = undoStack;
            KeyPairHolder previous = null;
            // This walks to the bottom entry, the oldest one; previous ends at the entry above it.
            while (entry.first != null) {
                previous = entry;
                entry = (KeyPairHolder) entry.first;
            }
            storedChars -= ((ResultValue) entry.second).annotated.text.length();
            // previous is never null here, because the outer loop runs only while at least two
            // entries exist.
            previous.first = null;
        }
    }
}
