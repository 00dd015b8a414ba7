/*
 * Holds the two callbacks and change flags of a payment-error render, so that invoke can call
 * ProtoWriter2.renderPaymentError again with the composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Re-runs {@link ProtoWriter2#renderPaymentError} when its restart scope recomposes (tag 1). */
public final class PaymentErrorRestart implements Function2<Object, Object, Object> {
    public final Supplier2 onContactSupport;
    public final Supplier2 onClose;
    public final int changed;
    public final byte tag;

    public PaymentErrorRestart(Supplier2 onContactSupport, Supplier2 onClose, int changed, byte tag) {
        this.onContactSupport = onContactSupport;
        this.onClose = onClose;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags go on with bit 1 set, and the second argument is not used.
        ProtoWriter2.renderPaymentError(onContactSupport, onClose, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
