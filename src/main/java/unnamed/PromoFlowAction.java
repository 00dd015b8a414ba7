package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that follows a clicked promo (kind 3). Its body is not part of this source, so running it fails rather than act wrongly.
 */
public final class PromoFlowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoViewModel home;
    public final PromoInfo info;
    public final Invokable navigate;
    public final PermissionContext permissions;
    public final byte kind;

    public PromoFlowAction(PromoViewModel home, PromoInfo info, Invokable navigate, PermissionContext permissions, Continuation continuation, byte kind) {
        super(2, continuation);
        this.home = home;
        this.info = info;
        this.navigate = navigate;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PromoFlowAction(home, info, navigate, permissions, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContinuationBase) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object continueWith(Object result) {
        throw new UnsupportedOperationException("PromoFlowAction kind " + kind + " is not part of this source");
    }
}
