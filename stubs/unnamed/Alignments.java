package unnamed;

/** Stand-in for Jetpack Compose's {@code Alignment.Companion} constants callers use. */
public final class Alignments {
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    public static final HorizontalBias START = new HorizontalBias(-1.0F);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0.0F);
    public static final VerticalBias TOP = new VerticalBias(-1.0F);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0.0F);

    private Alignments() {
    }
}
