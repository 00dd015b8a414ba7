package unnamed;

/** Stands in for where a popup is anchored: the offset of its anchor, if known. */
public final class AnchorInfo {
    public OffsetInfo offset;
}
