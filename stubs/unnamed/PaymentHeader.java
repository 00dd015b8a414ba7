package unnamed;

/**
 * Stands in for the payment screen's header composable (c: the
 * selected plan, back and close, with its expanded and loaded flags). Nothing is composed by this
 * build's composer, so it opens and closes its group.
 */
public final class PaymentHeader {
    private PaymentHeader() {
    }

    public static void c(UiModifier modifier, boolean expanded, boolean active, boolean loaded, PaymentPlan plan, NullaryFunction onBack, NullaryFunction onClose, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-2011934565);
        composer.end(false);
    }
}
