package unnamed;

/** Stands in for Compose's Box(modifier) without content under this version's name u30 (a). Nothing is composed by this build's composer. */
public final class u30 {
    private u30() {
    }

    public static void a(UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        composer.end(false);
    }
}
