package unnamed;

/** A node of a view-to-Compose bridge: the layers it draws in. */
public class BridgeNode {
    public final BridgeScope scope = new BridgeScope();
}
