package unnamed;

/** Stands in for Compose's fill modifiers under this version's name ys5: c is fillMaxSize() (both directions, fraction 1). */
public final class ys5 {
    public static final wm1 c = new wm1(2, 1.0F);

    private ys5() {
    }
}
