package unnamed;

/**
 * The connect button's parts under this version's name ButtonVisuals: its labels (string
 * resources) and its halo. This build's composer composes nothing, so the halo is never drawn.
 */
public final class ButtonVisuals {
    private ButtonVisuals() {
    }

    public static String stringResource(int resId, Composer composer) {
        return StringResources.stringResource(resId, composer);
    }

    /** The halo behind the button, animated from the previous state's look to the state's; its body is not part of this source. */
    public static void drawHalo(VpnButtonState state, VpnButtonState previousState, float radius, float outerRadius, UiModifier modifier,
            Composer composer, int changed) {
        composer.skipToGroupEnd();
    }
}
