package unnamed;

/** Stands in for the Material theme values provided under lk3.a, under this version's name jk3: a is the color scheme. */
public final class jk3 {
    public final wg0 a;

    public jk3(wg0 a) {
        this.a = a;
    }
}
