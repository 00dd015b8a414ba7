package unnamed;

/** Stands in for Compose's GraphicsLayer (the layer a draw scope records into) under this version's name. */
public final class GraphicsLayerRef {
}
