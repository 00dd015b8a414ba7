package unnamed;

/** Stops the tunnel of a session that turned out not to be the running one any more. */
public interface SessionStopper extends CancelAction {
    void stop();

    /** The health monitor's cancel of a stale session: the same stop. */
    @Override
    default void run() {
        // run and stop do the same thing, so implementers write only stop.
        stop();
    }
}
