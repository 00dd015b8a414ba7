package unnamed;

/** Size constants and modifiers of this version's layouts; defaultSize is "no size given". */
public final class Sizes {
    public static final int defaultSize = 0;

    private Sizes() {
    }
}
