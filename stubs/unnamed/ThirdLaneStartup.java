/*
 * Stand-in for one of the OneSignal push SDK's prewarm steps (under this version's name): it
 * builds the serial-IO lane's scope, for DispatcherManager2.runPrewarm to start the lane in.
 */
package unnamed;

public final class ThirdLaneStartup implements NullaryFunction {
    public final DispatcherManager2 pools;

    public ThirdLaneStartup(DispatcherManager2 pools) {
        this.pools = pools;
    }

    @Override
    public Object a() {
        return this.pools.getSerialIoScope();
    }
}
