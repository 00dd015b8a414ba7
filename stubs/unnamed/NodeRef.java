package unnamed;

/** Stands in for a measured child (Compose's Placeable) placed by a layout. */
public class NodeRef {
    public int x;
    public int y;
    public float zIndex;
}
