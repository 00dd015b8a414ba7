package unnamed;

/** Stands in for Compose's FontStyle: a is its value (0 normal, 1 italic). */
public final class FontStyle {
    public final int a;

    public FontStyle(int a) {
        this.a = a;
    }
}
