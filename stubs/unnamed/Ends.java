package unnamed;

/** Stands in for Compose ui's GraphicsLayerScope as a scale-and-origin animation sets it. */
public interface Ends {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void updateScaleY(float scaleY);

    void setTransformOrigin(long origin);
}
