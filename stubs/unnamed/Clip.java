package unnamed;

/** Stands in for Compose foundation's OffsetPxNode: the offset comes from a block run in the measure scope (a packed TimeoutCommand), and whether it follows the layout direction. */
public class Clip {
    public UnaryFunction offsetProvider;
    public boolean rtlAware;
}
