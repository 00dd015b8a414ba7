package unnamed;

/**
 * Stands in for one state of a Compose shared element (SharedElementInternalState) as this version
 * names it: matches() tells whether it is the state shown in the target scene, and layout() its
 * bounds transform, whose shape is the animation spec the bounds move with.
 */
public final class SharedElementEntry {
    /** The bounds transform of an entry: the spec its bounds animate with. */
    public static final class Layout {
        public ClipShape shape;

        public Layout(ClipShape shape) {
            this.shape = shape;
        }
    }

    private final Layout layout;
    public boolean target;

    public SharedElementEntry(Layout layout, boolean target) {
        this.layout = layout;
        this.target = target;
    }

    public boolean matches() {
        return target;
    }

    public Layout layout() {
        return layout;
    }
}
