package unnamed;

/** Stands in for the Material theme values provided under lk3.a, under this version's name jk3: a is the color scheme. */
public final class jk3 {
    public final ColorScheme a;

    public jk3(ColorScheme a) {
        this.a = a;
    }
}
