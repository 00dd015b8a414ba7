package unnamed;

/** Stands in for the holder of a popup's anchor info. */
public final class AnchorHolder {
    public final AnchorInfo info = new AnchorInfo();
}
