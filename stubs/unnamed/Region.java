package unnamed;

/** A range of a text layout (start to end) and the item it belongs to (a node's layers). */
public class Region {
    public Object item;
    public int start;
    public int end;

    public Region() {
    }

    public Region(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
