package unnamed;

/**
 * The app theme's colours as Compose packs them (the ARGB value in the high 32 bits), and the
 * stability markers of its theme files that compiled code reads to load the class first. The
 * colours' values are those of the palette the text styles use literally (black, greys #595959/#848484/#2E2E2E, pink #FF0066, rose #E85B70,
 * blues #0563C1/#1D99E1).
 */
public final class TextConstants {
    /**
     * These markers are zero; only reading them matters. Each colour below is its 32-bit ARGB
     * shifted left 32: 0xFF000000 gives 0xFF00000000000000, which is -72057594037927936L. A colour
     * that repeats, such as pink, grey or blue, has identical constants.
     */
    public static final int defaultFlags = 0;
    public static final int HEADLINE = 0;
    public static final int INIT = 0;
    public static final int defaultAlign = 0;
    public static final int unspecified = 0;

    /** #FF000000 */
    public static final long primaryColor = -72057594037927936L;
    /** #FF595959 */
    public static final long secondaryColor = -46908082323718144L;
    /** #FF848484 */
    public static final long tertiaryColor = -34757194641571840L;
    /** #FFFF0066 */
    public static final long accentColor = -281036890046464L;
    /** #FF2E2E2E */
    public static final long emphasisColor = -59058970005864448L;
    /** #FFFF0066 */
    public static final long highlightColor = -281036890046464L;
    /** #FF0563C1 */
    public static final long linkColor = -70540538574536704L;
    /** #FF848484 */
    public static final long microColor = -34757194641571840L;
    /** #FFFF0066 */
    public static final long indicatorColor = -281036890046464L;
    /** #FF1D99E1 */
    public static final long unlimitedIndicatorColor = -63725628066627584L;
    /** #FFE85B70 */
    public static final long reachedTextColor = -6654862846590976L;
    /** #FF1D99E1 */
    public static final long unlimitedTextColor = -63725628066627584L;
    /** #FF595959 */
    public static final long usedTextColor = -46908082323718144L;
    /** #FFFF0066 */
    public static final long ACCENT = -281036890046464L;

    /**
     * No instances; only the constants are used.
     */
    private TextConstants() {
    }
}
