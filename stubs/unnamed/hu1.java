package unnamed;

/** Stands in for Compose's FontStyle under this version's name hu1: a is its value (0 normal, 1 italic). */
public final class hu1 {
    public final int a;

    public hu1(int a) {
        this.a = a;
    }
}
