package unnamed;

/**
 * Stand-in for Jetpack Compose's padding modifiers ({@code PaddingKt}), called through their
 * default-argument forms (the last int marks arguments left at 0 dp). Nothing is laid out here, so
 * the modifier is handed back as it is.
 */
public final class Paddings {
    private Paddings() {
    }

    /** padding(horizontal, vertical). */
    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding(paddingValues). */
    public static UiModifier padding(UiModifier modifier, ContentPadding padding) {
        return modifier;
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier paddingEach(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
