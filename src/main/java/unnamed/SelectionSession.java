package unnamed;

/** A text field's editing session as its selection gestures see it: whether it is active, its value and its layout. */
public final class SelectionSession {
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
}
