package unnamed;

/** The state a tunnel moves to once no activity was seen for thresholdMs in its current state. */
public final class StateThreshold {
    public final TunnelState nextState;
    /**
     * In milliseconds; nothing here checks that it is positive.
     */
    public final long thresholdMs;

    public StateThreshold(TunnelState nextState, long thresholdMs) {
        this.nextState = nextState;
        this.thresholdMs = thresholdMs;
    }

    @Override
    public String toString() {
        return "StateThreshold(nextState=" + nextState + ", thresholdMs=" + thresholdMs + ")";
    }
}
