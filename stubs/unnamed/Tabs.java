package unnamed;

/** Stand-in for the Material tab row composable of two tabs; nothing is composed by this build's composer. */
public final class Tabs {
    private Tabs() {
    }

    public static void tabRow(TabState state, Supplier2 onFirst, Supplier2 onSecond, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1301164592);
        composer.skipToGroupEnd();
        composer.endRestartGroup();
    }
}
