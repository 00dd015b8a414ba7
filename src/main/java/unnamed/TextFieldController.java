package unnamed;

import java.text.BreakIterator;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Compose's TextFieldPreparedSelection as the text fields here name it: the value a key command
 * works on, with the caret moves (by character, word, paragraph, line and page), the selection it
 * ends with, and the deletes. A move keeps the selection's start when it is extended afterwards.
 */
public final class TextFieldController {
    public final ResultValue composition;
    public final ParsedHeader content;
    public long selection;
    public final CursorAnchor anchor;
    public final TextLayoutInput layoutInput;
    public final LayoutInfo layoutResult;
    private final long original;
    private final boolean rtl;

    public TextFieldController(ResultValue value, TextLayoutInput layoutInput, LayoutInfo layoutResult, CursorAnchor anchor, boolean rtl) {
        this.composition = value;
        this.content = value.annotated;
        this.selection = value.selection;
        // Kept unchanged, so extendSelection can recover the starting selection's start after
        // moves replace selection.
        this.original = value.selection;
        this.layoutInput = layoutInput;
        this.layoutResult = layoutResult;
        this.anchor = anchor;
        this.rtl = rtl;
    }

    private String text() {
        return content.text;
    }

    private int caret() {
        // The caret is the selection's end, which is the moving end of an extended selection.
        return SelectionSpan.end(selection);
    }

    public boolean isLtr() {
        return !rtl;
    }

    public void setSelection(int start, int end) {
        selection = SelectionSpan.pack(start, end);
    }

    /** Keeps the original selection's start, so the move made extends the selection. */
    public void extendSelection() {
        selection = SelectionSpan.pack(SelectionSpan.start(original), caret());
    }

    int precedingCharOffset(int offset) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text());
        // Clamped to 1..length, because preceding(0) gives DONE and an offset past the end throws.
        // Callers must pass non-empty text, since preceding(1) on empty text throws.
        int previous = it.preceding(Math.max(1, Math.min(offset, text().length())));
        return previous == BreakIterator.DONE ? 0 : previous;
    }

    int followingCharOffset(int offset) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text());
        // Clamped to 0..length-1, so a caret at the end stays there. For example, with "ab" and
        // caret 2, following(1) gives 2.
        int next = it.following(Math.max(0, Math.min(offset, text().length() - 1)));
        return next == BreakIterator.DONE ? text().length() : next;
    }

    public void moveLeft() {
        // The anchor is cleared even when the text is empty and nothing moves.
        anchor.value = null;
        if (text().isEmpty()) return;
        // In right-to-left text, left means the following character.
        int to = isLtr() ? precedingCharOffset(caret()) : followingCharOffset(caret());
        setSelection(to, to);
    }

    public void moveRight() {
        anchor.value = null;
        if (text().isEmpty()) return;
        int to = isLtr() ? followingCharOffset(caret()) : precedingCharOffset(caret());
        setSelection(to, to);
    }

    /** The end of the word at or after the caret, or null at the text's end. */
    public Integer nextWordOffset() {
        int caret = caret();
        if (caret >= text().length()) return null;
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text());
        int next = it.following(caret);
        return next == BreakIterator.DONE ? text().length() : next;
    }

    /** The start of the word at or before the caret, or null at the text's start. */
    public Integer previousWordOffset() {
        int caret = caret();
        if (caret <= 0) return null;
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text());
        int previous = it.preceding(Math.min(caret, text().length()));
        return previous == BreakIterator.DONE ? 0 : previous;
    }

    public void moveToNextParagraph() {
        anchor.value = null;
        if (text().isEmpty()) return;
        // The search starts at caret+1, so a caret on a '\n' moves to the next one. For example,
        // with "a\nb\nc" and caret 1, the result is 3.
        int next = text().indexOf('\n', caret() + 1);
        int to = next < 0 ? text().length() : next;
        setSelection(to, to);
    }

    public void moveToPreviousParagraph() {
        anchor.value = null;
        if (text().isEmpty()) return;
        // The search starts at caret-2, so a caret at a paragraph's start moves to the previous
        // paragraph. For example, with "ab\ncd" and caret 3, the result is 0; with caret 4 it is
        // 3.
        int previous = caret() <= 1 ? -1 : text().lastIndexOf('\n', caret() - 2);
        int to = previous < 0 ? 0 : previous + 1;
        setSelection(to, to);
    }

    int lineStartOffset(int offset) {
        // Searching from offset-1 keeps a caret just after '\n' on its own line; offset 0 gives
        // -1+1 = 0.
        return text().lastIndexOf('\n', offset - 1) + 1;
    }

    int lineEndOffset(int offset) {
        // The end is the '\n' itself, not the offset past it.
        int end = text().indexOf('\n', offset);
        return end < 0 ? text().length() : end;
    }

    public void moveToLineStart() {
        anchor.value = null;
        if (text().isEmpty()) return;
        int to = lineStartOffset(caret());
        setSelection(to, to);
    }

    public void moveToLineEnd() {
        anchor.value = null;
        if (text().isEmpty()) return;
        int to = lineEndOffset(caret());
        setSelection(to, to);
    }

    /** The caret's offset delta lines away in the layout. */
    public int lineOffset(TextLayoutInput layout, int delta) {
        return layout.lineOffset(caret(), delta);
    }

    /** The caret's offset a page away: the layout holds no viewport here, so a page is the whole text. */
    public int pageOffset(LayoutInfo layout, int delta) {
        // A delta of zero counts as forward and goes to the end.
        return delta < 0 ? 0 : text().length();
    }

    /** Deletes the selection if there is one, or else what the command picks; the edit commands, or null for none. */
    public List deleteWith(Function1 command) {
        // A non-collapsed selection gives an empty replacement edit, and command is never invoked.
        if (!SelectionSpan.isCollapsed(selection)) {
            return Collections.singletonList(new SplitHelper("", 0));
        }
        Object edit = command.invoke(this);
        // When command returns null, the result is null rather than an empty list.
        return edit == null ? null : Collections.singletonList(edit);
    }
}
