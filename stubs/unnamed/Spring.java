package unnamed;

/** Stands in for Compose foundation's OffsetNode: x and y offsets in dp and whether they follow the layout direction. */
public class Spring {
    public float offsetX;
    public float offsetY;
    public boolean rtlAware;
}
