package unnamed;

import java.util.List;

/**
 * Compose's EditProcessor as the text fields here use it: keeps the field's value and applies edit
 * commands to it (commit text in place of the selection, delete a range), giving the new value.
 */
public final class EditProcessor {
    public ResultValue value;

    public EditProcessor(ResultValue value) {
        this.value = value;
    }

    /**
     * Commands run in order, each on the text and cursor the previous one left. Other command
     * types are skipped, and the new value is stored as well as returned.
     */
    public ResultValue apply(List commands) {
        String text = value.annotated.text;
        int start = SelectionSpan.min(value.selection);
        int end = SelectionSpan.max(value.selection);
        for (Object command : commands) {
            if (command instanceof SplitHelper) {
                SplitHelper commit = (SplitHelper) command;
                text = text.substring(0, start) + commit.text + text.substring(end);
                // A positive newCursorPosition counts from the end of the committed text, where 1
                // is just after it; otherwise it counts from its start. E.g. start 2, text "ab"
                // and position 1 give cursor 4.
                int cursor = commit.newCursorPosition > 0 ? start + commit.text.length() + commit.newCursorPosition - 1
                        : start + commit.newCursorPosition;
                start = end = Math.max(0, Math.min(cursor, text.length()));
            } else if (command instanceof RangeSelector.Delete) {
                RangeSelector.Delete delete = (RangeSelector.Delete) command;
                // Both ends are clamped and to is never before from, so an out-of-range delete
                // shrinks instead of throwing.
                int from = Math.max(0, Math.min(delete.start, text.length()));
                int to = Math.max(from, Math.min(delete.end, text.length()));
                text = text.substring(0, from) + text.substring(to);
                start = end = from;
            }
        }
        value = new ResultValue(new ParsedHeader(text), SelectionSpan.pack(start, end), 0L);
        return value;
    }
}
