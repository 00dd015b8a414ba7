package unnamed;

/**
 * A wrapper composable of this version around a screen's content (ContentRenderer kind 4 restarts
 * it); its own body is not in this source, so it shows the content as it is.
 */
public final class AppFrame {
    private AppFrame() {
    }

    public static void render(ComposableLambda content, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer, changed & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
