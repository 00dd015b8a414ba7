package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine of the promo screen's view model (kinds 0 to 3: a locked promo was clicked, close, open, refresh). Its body is not part of this source, so running it fails rather than act wrongly.
 */
public final class PromoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoViewModel home;
    public final byte kind;

    public PromoAction(PromoViewModel home, Continuation continuation, byte kind) {
        super(2, continuation);
        this.home = home;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PromoAction(home, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContinuationBase) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object continueWith(Object result) {
        throw new UnsupportedOperationException("PromoAction kind " + kind + " is not part of this source");
    }
}
