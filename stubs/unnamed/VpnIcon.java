package unnamed;

/**
 * The connect button's icon, drawn for the state with the previous state's look fading out. This
 * build's composer composes nothing, so it is never drawn; its body is not part of this source.
 */
public final class VpnIcon {
    private VpnIcon() {
    }

    public static void render(VpnButtonState state, VpnButtonState previousState, float iconSize, float center, UiModifier modifier,
            float strokeRadius, float strokeWidth, float rotation, long color, Composer composer, int changed) {
        composer.skipToGroupEnd();
    }
}
