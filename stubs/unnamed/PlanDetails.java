package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the payment screen's plan details composable (h: title, period, offer count, action). Nothing is composed by this build's composer. */
public final class PlanDetails {
    private PlanDetails() {
    }

    public static void h(UiModifier modifier, String title, String period, int offerCount, Function1 onAction, Composer composer, int changed) {
        composer.startReplaceGroup(-1402274787);
        composer.end(false);
    }
}
