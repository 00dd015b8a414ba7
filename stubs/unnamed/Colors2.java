package unnamed;

/** Stand-in for Compose's FillElement constants under this version's name (fillAll is fillMaxSize()). */
public final class Colors2 {
    public static final FillModifier fillAll = new FillModifier(2, 1.0F);

    private Colors2() {
    }
}
