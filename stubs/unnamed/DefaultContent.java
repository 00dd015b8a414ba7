package unnamed;

/** The default content of a composable slot: it emits nothing. */
public final class DefaultContent {
    private DefaultContent() {
    }

    public static void render(Composer composer) {
        composer.startReplaceGroup(-1);
        composer.endGroup(false);
    }
}
