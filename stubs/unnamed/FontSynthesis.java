package unnamed;

/** Stands in for Compose's FontSynthesis: a is its flags (0 none, 1 weight, 2 style, 65535 all). */
public final class FontSynthesis {
    public final int a;

    public FontSynthesis(int a) {
        this.a = a;
    }
}
