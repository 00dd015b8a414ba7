package unnamed;

/** Compose's TextDecoration: a mask of lines drawn with text (1 underline, 2 line-through). */
public final class Border {
    public final int mask;

    public Border(int mask) {
        this.mask = mask;
    }
}
