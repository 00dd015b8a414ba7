package unnamed;

/**
 * Where the push messages that reach the app are kept (the component's binding 82, Telemetry): the
 * push startup job's message listener writes each one here.
 */
public interface MessageStore {
    /**
     * Called once for each push message the listener receives.
     */
    void write(PushMessage message);
}
