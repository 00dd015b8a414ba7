package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Arrangement.Start} and {@code Arrangement.Top}: children
 * packed at the start (mirrored right to left) or at the top, which is spacedBy(0.dp) with that
 * alignment.
 */
public final class Arrangements {
    public static final Spacing START = new Spacing(0.0F, true, Alignments.START);
    public static final Spacing TOP = new Spacing(0.0F, false, Alignments.TOP);
    /** TOP under the name some screens use. */
    public static final Spacing top = TOP;

    private Arrangements() {
    }
}
