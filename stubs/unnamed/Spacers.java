package unnamed;

/** Stand-in for Jetpack Compose's {@code Spacer} composable; nothing is composed here. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, UiModifier modifier) {
    }
}
