/*
 * Stand-in for the OneSignal push SDK's dispatcher bootstrap result (under this version's name):
 * the pools chosen, a summary for the log, and whether the choice is a warning, with its cause.
 */
package unnamed;

public final class PoolChoice {
    public final DispatcherPools pools;
    public final String summary;
    public final boolean isWarning;
    public final Throwable error;

    public PoolChoice(DispatcherPools pools, String summary, boolean isWarning, Throwable error) {
        this.pools = pools;
        this.summary = summary;
        this.isWarning = isWarning;
        this.error = error;
    }
}
