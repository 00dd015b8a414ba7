package unnamed;

/** Stands in for the plan list's loading placeholder (a). Nothing is composed by this build's composer. */
public final class PlanListPlaceholder {
    private PlanListPlaceholder() {
    }

    public static void a(UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1312270431);
        composer.end(false);
    }
}
