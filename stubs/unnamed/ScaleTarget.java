package unnamed;

/**
 * Stands in for Compose's GraphicsLayerScope as this version names it: the layer whose scale and
 * alpha a drawing block sets.
 */
public interface ScaleTarget {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);
}
