package unnamed;

/** Stands in for the plan list's loading placeholder under this version's name ki4 (a). Nothing is composed by this build's composer. */
public final class ki4 {
    private ki4() {
    }

    public static void a(UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1312270431);
        composer.end(false);
    }
}
