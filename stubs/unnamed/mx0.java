package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in, under this version's one name mx0, for Compose's AndroidView(factory, modifier,
 * update) (a) and the payment screen's pending-purchase dialog (j). Nothing is composed by this
 * build's composer, so each opens and closes its group.
 */
public final class mx0 {
    private mx0() {
    }

    public static void a(Function1 factory, UiModifier modifier, Function1 update, Function1 onRelease, Composer composer, int changed, int defaults) {
        // Never calls factory or update, unlike Compose's AndroidView.
        composer.startReplaceGroup(-1783766393);
        composer.end(false);
    }

    public static void j(PaymentPlan plan, NullaryFunction onDismiss, NullaryFunction onConfirm, Composer composer, int changed) {
        composer.startReplaceGroup(-1258460745);
        composer.end(false);
    }
}
