package unnamed;

/**
 * Runs a listener callback once per listener: notified keeps the listeners already told during
 * this round, so a listener registered twice is told once.
 */
public final class EventHandler2 {
    private EventHandler2() {
    }

    public static void dispatch(ObjectHolderList notified, EventListener listener, ListenerCallback callback) {
        if (notified.containsKey(listener)) {
            return;
        }
        notified.put(listener, callback.key);
        callback.invoke(listener);
    }
}
