package unnamed;

/** Stands in for the transforms of a node's layer: the root one and the primary, secondary and tertiary ones. */
public class LayerData {
    public Transform root;
    public Transform primary;
    public Transform secondary;
    public Transform tertiary;
}
