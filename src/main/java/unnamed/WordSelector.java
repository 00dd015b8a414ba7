package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The delete of a text field key command, given the field's prepared selection (with nothing
 * selected): kind 0 the word after the caret, 1 from the line's start to the caret, 2 from the
 * caret to the line's end. It answers a {@link RangeSelector.Delete}, or null when there is nothing.
 */
public final class WordSelector implements Function1<Object, Object> {
    public final byte kind;

    public WordSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        TextFieldController field = (TextFieldController) selection;
        // With nothing selected, start and end agree, so the end serves as the caret.
        int caret = SelectionSpan.end(field.selection);
        int from;
        int to;
        if (kind == 0) {
            Integer end = field.nextWordOffset();
            from = caret;
            // With no next word the range is empty, and null is returned.
            to = end == null ? caret : end;
        } else if (kind == 1) {
            from = field.lineStartOffset(caret);
            to = caret;
        } else {
            from = caret;
            to = field.lineEndOffset(caret);
        }
        // Empty or reversed ranges give null; e.g. caret 5 with line end 5 leaves nothing to
        // delete.
        return from < to ? new RangeSelector.Delete(from, to) : null;
    }
}
