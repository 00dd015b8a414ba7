package unnamed;

/** Stands in for which anchor a popup's transform origin comes from: the handle, the current point, or the anchor. */
public enum AnchorEdge {
    HANDLE,
    CURRENT,
    ANCHOR
}
