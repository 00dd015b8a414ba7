package unnamed;

/** Stands in for a pointer event of a text field's selection gesture: where it is, and whether it was consumed. */
public final class SelectionEvent {
    public final long position;
    public boolean consumed;

    public SelectionEvent(long position) {
        this.position = position;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
