/*
 * Stand-in for the OneSignal push SDK's dispatcher bootstrap (under this version's name): it
 * chooses the lazy pools, whose lanes are built on first use, and leaves the eager bootstrap
 * pools off.
 */
package unnamed;

public final class PoolSelector {
    private PoolSelector() {
    }

    public static PoolChoice choose(PoolRequest request) {
        return new PoolChoice(new DispatcherManager2(), "off, lazy pools chosen", false, null);
    }
}
