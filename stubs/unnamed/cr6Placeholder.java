package unnamed;

/** A placeholder of inline content: the box it takes (IntBox) and its alternate text. */
public final class cr6Placeholder {
    public final IntBox box;
    public final String text;

    public cr6Placeholder(IntBox box, String text) {
        this.box = box;
        this.text = text;
    }
}
