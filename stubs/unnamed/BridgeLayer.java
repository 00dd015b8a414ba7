package unnamed;

/** A drawing layer of a view-to-Compose bridge: dirty asks for a redraw. */
public class BridgeLayer {
    public boolean dirty;
}
