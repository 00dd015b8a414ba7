package unnamed;

/** Stands in for Compose's TextLayoutResult as a text field keeps it: the layout it was made from. */
public final class LayoutInfo {
    public final TextLayoutInput input;

    public LayoutInfo(TextLayoutInput input) {
        this.input = input;
    }
}
