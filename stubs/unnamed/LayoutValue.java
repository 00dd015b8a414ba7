package unnamed;

/** Stands in for Compose ui's TextLayoutResult: the input it was made from, its line metrics, the text length, the path of a range and the box of a character. */
public class LayoutValue {
    /** The layout input; key is what it was made for. */
    public static class Input {
        public Object key;
    }

    public Input input = new Input();
    public Metrics metrics = new Metrics();
    public int length;

    public PathWrapper getPathForRange(int start, int end) {
        // Ignores the range, unlike Compose.
        return new PathWrapper();
    }

    public Payload boxAt(int offset) {
        return new Payload();
    }
}
