package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's {@code Canvas(modifier, onDraw)} composable; nothing is drawn here. */
public final class CanvasLayout {
    private CanvasLayout() {
    }

    /**
     * Empty body: onDraw is never called, unlike Compose's Canvas, which draws it behind a Spacer.
     */
    public static void canvas(UiModifier modifier, Function1 onDraw, Composer composer, int changed) {
    }
}
