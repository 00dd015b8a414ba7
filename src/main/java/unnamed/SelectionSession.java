package unnamed;

/** A text field's editing session as its selection gestures see it: whether it is active, its value and its layout. */
public final class SelectionSession implements TextSelectionSession {
    public boolean active;
    public ResultValue value;
    public TextLayoutState layoutState;

    public SelectionSession(ResultValue value, TextLayoutState layoutState) {
        this.value = value;
        this.layoutState = layoutState;
    }

    public boolean isActive() {
        return active;
    }

    public ResultValue currentValue() {
        return value;
    }

    /**
     * Moves one end of the value's selection to the offset under the position. The layout here
     * measures no glyphs, so the offset is read along one line of equal-width characters.
     */
    @Override
    public void dragSelectionTo(Object current, long position, boolean isStartHandle) {
        ResultValue value = (ResultValue) current;
        LayoutInfo layout = layoutState == null ? null : layoutState.getLayoutResult();
        // Nothing moves until both a value and a layout are known.
        if (value == null || layout == null) {
            return;
        }
        int length = value.annotated.text.length();
        // The packed size holds its width in the high 32 bits.
        int width = (int) (layout.input.size >> 32);
        // The position packs x as float bits in the high 32 bits.
        float x = Float.intBitsToFloat((int) (position >> 32));
        // For example, x 50 on a width of 200 with 8 characters gives round(2.0) = 2. Offsets are
        // clamped to 0..length, and a width of 0 or less puts the end at the text's end.
        int offset = width <= 0 ? length : Math.max(0, Math.min(length, Math.round(x / width * length)));
        int start = isStartHandle ? offset : SelectionSpan.start(value.selection);
        int end = isStartHandle ? SelectionSpan.end(value.selection) : offset;
        // The ends may cross, so start can be after end.
        this.value = new ResultValue(value.annotated, SelectionSpan.pack(start, end), value.composition);
    }
}
