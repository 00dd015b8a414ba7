package unnamed;

/** What a tunnel session runs when the tunnel reports for a session that is no longer current: it stops that tunnel. */
public interface CancelAction {
    /**
     * Stops the tunnel of a stale session, never the current one.
     */
    void run();
}
