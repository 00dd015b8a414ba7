package unnamed;

/** Stands in for Compose ui's graphics-layer modifier node: the layer block the content is placed with. */
public class Style {
    public Object layerBlock;
}
