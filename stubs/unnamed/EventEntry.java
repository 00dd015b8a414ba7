package unnamed;

/** One entry of an EventSink: the value reported and the listener it is for. */
public final class EventEntry {
    public final Object value;
    public final Listener listener;

    public EventEntry(Object value, Listener listener) {
        this.value = value;
        this.listener = listener;
    }
}
