package unnamed;

/** Stands in for the holder of the event handler a composable registers with an {@link ActionOwnerHolder}. */
public final class EventHolder {
    public Object handler;

    public EventHolder(Object handler) {
        this.handler = handler;
    }
}
