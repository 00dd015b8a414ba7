package unnamed;

/**
 * Compose's TextFieldValue as the text fields here name it: the text (an annotated string), the
 * selection (packed, see {@link SelectionSpan}) and the composition range (0 for none).
 */
public final class ResultValue {
    public final ParsedHeader annotated;
    public final long selection;
    public final long composition;

    public ResultValue(ParsedHeader annotated, long selection, long composition) {
        this.annotated = annotated;
        int length = annotated.text.length();
        // Both ends are clamped into [0, length]. Example: text "hello" (length 5) with start 7
        // and end -2 gives start 5 and end 0. A start past the end is kept as is.
        int start = Math.max(0, Math.min(SelectionSpan.start(selection), length));
        int end = Math.max(0, Math.min(SelectionSpan.end(selection), length));
        this.selection = SelectionSpan.pack(start, end);
        this.composition = composition;
    }

    /** TextFieldValue(text, selection) through its default-argument form: no composition. */
    public ResultValue(String text, int defaultsMask, long selection) {
        // defaultsMask is not read, and the composition is always 0.
        this(new ParsedHeader(text), selection, 0L);
    }

    /**
     * TextFieldValue.copy through its default-argument form: mask bit 1 keeps the text, bit 2 the
     * selection, bit 4 the composition.
     */
    public static ResultValue copyDefault(ResultValue value, ParsedHeader annotated, long selection, int mask) {
        // Whatever mask holds, the composition always comes from value. A selection taken from the
        // argument is clamped again by the constructor.
        return new ResultValue((mask & 1) != 0 ? value.annotated : annotated, (mask & 2) != 0 ? value.selection : selection,
                value.composition);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultValue)) return false;
        ResultValue v = (ResultValue) other;
        // Only the plain text of annotated is compared, not the rest of the ParsedHeader. hashCode
        // uses the same parts, so the two agree.
        return v.selection == selection && v.composition == composition && v.annotated.text.equals(annotated.text);
    }

    @Override
    public int hashCode() {
        return (annotated.text.hashCode() * 31 + Long.hashCode(selection)) * 31 + Long.hashCode(composition);
    }
}
