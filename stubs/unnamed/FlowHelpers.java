package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code BackgroundKt.background(color, shape)} under the name this
 * version's files call it by. Nothing is drawn here, so the modifier is handed back as it is.
 */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier;
    }
}
