package unnamed;

/** Stands in for Compose's fill modifiers: c is fillMaxSize() (both directions, fraction 1). */
public final class FillModifiers {
    public static final FillElement c = new FillElement(2, 1.0F);

    private FillModifiers() {
    }
}
