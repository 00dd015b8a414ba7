package unnamed;

/**
 * The route of the split tunnelling screen (the apps that bypass the VPN). Its serial name is "SplitTunneling".
 */
public final class SplitTunnelingTab {
    public static final SplitTunnelingTab INSTANCE = new SplitTunnelingTab();

    private SplitTunnelingTab() {
    }

    @Override
    public final String toString() {
        // Returns the serial name, so it must keep matching the route's serialized name.
        return "SplitTunneling";
    }
}
