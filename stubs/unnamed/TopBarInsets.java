package unnamed;

/** Stands in for Compose's WindowInsets as a top bar takes them, in px at each side. */
public class TopBarInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public TopBarInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
