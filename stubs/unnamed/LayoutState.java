package unnamed;

/** Stands in for the text layout a node tracks: the key it was asked for and the state of its latest layout. */
public class LayoutState {
    public LayoutKey key = new LayoutKey();
    public ObservableValue state = new ObservableValue(null);

    /** The range cut to the layout's text; null when nothing of it is left. */
    public static Region clampRange(Region range, LayoutValue layout) {
        int start = Math.max(0, Math.min(range.start, layout.length));
        int end = Math.max(0, Math.min(range.end, layout.length));
        if (start >= end) {
            return null;
        }
        return new Region(start, end);
    }
}
