package unnamed;

/**
 * Stands in for the payment screen's dialogs: m the leave dialog
 * (whether nothing was bought, dismiss, confirm), h the purchase confirmation (dismiss, continue).
 * Nothing is composed by this build's composer.
 */
public final class PaymentDialogs {
    private PaymentDialogs() {
    }

    public static void m(boolean notPurchased, NullaryFunction onDismiss, NullaryFunction onConfirm, Composer composer, int changed) {
        composer.startReplaceGroup(-330215317);
        composer.end(false);
    }

    public static void h(NullaryFunction onDismiss, NullaryFunction onConfirm, Composer composer, int changed) {
        composer.startReplaceGroup(1766343357);
        composer.end(false);
    }
}
