package unnamed;

/**
 * Stands in for Compose's GraphicsLayerScope as far as its alpha.
 */
public interface LayerScope {
    void setAlpha(float alpha);
}
