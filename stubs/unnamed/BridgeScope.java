package unnamed;

/** The layers of a view-to-Compose bridge: the primary always, the secondary when there is one. */
public class BridgeScope {
    public final BridgeLayer primary = new BridgeLayer();
    public BridgeLayer secondary;
}
