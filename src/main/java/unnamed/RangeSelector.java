package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The delete of a text field key command, given the field's prepared selection (with nothing
 * selected): kind 27 the character before the caret, 28 the character after it, 29 the word
 * before it. It answers a {@link Delete} of that range, or null when there is nothing to delete.
 */
public final class RangeSelector implements Function1<Object, Object> {
    public final byte kind;

    public RangeSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        TextFieldController field = (TextFieldController) selection;
        // With nothing selected, the selection's end is the caret.
        int caret = SelectionSpan.end(field.selection);
        int length = field.content.text.length();
        switch (kind) {
            case 27:
                // Kind 27 at the text start, like 28 at its end, has nothing to delete and yields
                // null.
                return caret > 0 ? new Delete(field.precedingCharOffset(caret), caret) : null;
            case 28:
                return caret < length ? new Delete(caret, field.followingCharOffset(caret)) : null;
            // Any kind other than 27 and 28 deletes the previous word; no word start before the
            // caret yields null.
            default: {
                Integer start = field.previousWordOffset();
                return start != null && start < caret ? new Delete(start, caret) : null;
            }
        }
    }

    /** Compose's DeleteSurroundingTextCommand as an absolute range: delete start until end. */
    public static final class Delete {
        public final int start;
        public final int end;

        public Delete(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
