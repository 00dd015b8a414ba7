package unnamed;

/** An operation waiting to run (the deduplicator's current one). */
public interface PendingOperation {
    void run();
}
