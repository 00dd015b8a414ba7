/*
 * Stand-in for the OneSignal push SDK's dispatcher bootstrap request (under this version's name):
 * what the choice of pools is made from.
 */
package unnamed;

public final class PoolRequest {
    public final DispatcherAppContext appContext;

    public PoolRequest(DispatcherAppContext appContext) {
        this.appContext = appContext;
    }
}
