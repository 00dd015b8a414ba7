package unnamed;

/** Signals that an awaited piece of work is done. */
public interface CompletionSignal {
    void signal();
}
