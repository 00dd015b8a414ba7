package unnamed;

/** Told when the key it waits on fires. */
public interface EventListener {
    void onEvent(EventKey key);
}
