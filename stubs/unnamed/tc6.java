package unnamed;

/** A screen text from a string resource under this version's name tc6 (a uc6): a is its id. */
public final class tc6 extends uc6 {
    public final int a;

    public tc6(int a) {
        this.a = a;
    }
}
