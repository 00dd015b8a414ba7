package unnamed;

/** Stands in for Compose ui's GraphicsLayerScope as an outline clip sets it. */
public interface DrawTarget {
    void setOutline(Object outline);

    void setClipEnabled(boolean clip);
}
