package unnamed;

/** Stands in for Compose's FontSynthesis under this version's name iu1: a is its flags (0 none, 1 weight, 2 style, 65535 all). */
public final class iu1 {
    public final int a;

    public iu1(int a) {
        this.a = a;
    }
}
