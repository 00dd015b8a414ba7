package unnamed;

/** Tells a listener that its key fired (kind 17). */
public final class ListenerCallback {
    public final EventKey key;
    public final byte kind;

    public ListenerCallback(EventKey key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    public void invoke(EventListener listener) {
        listener.onEvent(key);
    }
}
