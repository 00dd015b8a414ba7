package unnamed;

/** Stops the tunnel of a session that turned out not to be the running one any more. */
public interface SessionStopper {
    void stop();
}
