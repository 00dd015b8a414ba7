package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function references under this version's name l, by kind. 11: PaymentViewModel::handleAction,
 * the payment screen's action handler.
 */
public final class l extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public l(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 11) {
            ((PaymentViewModel) getBoundReceiver()).handleAction(argument);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown reference kind " + kind);
    }
}
