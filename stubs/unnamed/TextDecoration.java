package unnamed;

/** Stands in for Compose's TextDecoration: a is its mask (1 underline, 2 line-through). */
public final class TextDecoration {
    public final int a;

    public TextDecoration(int a) {
        this.a = a;
    }
}
