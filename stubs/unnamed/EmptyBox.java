package unnamed;

/** Stands in for Compose's Box(modifier) without content (a). Nothing is composed by this build's composer. */
public final class EmptyBox {
    private EmptyBox() {
    }

    public static void a(UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        composer.end(false);
    }
}
