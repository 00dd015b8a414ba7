/*
 * Stand-in for one of the OneSignal push SDK's prewarm steps (under this version's name): it
 * builds the ingress lane's scope, for DispatcherManager2.runPrewarm to start the lane in.
 */
package unnamed;

public final class FourthLaneStartup implements NullaryFunction {
    public final DispatcherManager2 pools;

    public FourthLaneStartup(DispatcherManager2 pools) {
        this.pools = pools;
    }

    @Override
    public Object a() {
        return this.pools.getIngressScope();
    }
}
