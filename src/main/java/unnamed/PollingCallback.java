package unnamed;

/**
 * Receives the elapsed whole seconds on each tick of a polling loop.
 */
public interface PollingCallback {
    /**
     * Called once per tick with the whole seconds elapsed.
     */
    void onTic(long elapsedSeconds);
}
