package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that opens a submitted browser target, an address or a search (kind 3), in the
 * browser's tab.
 */
public final class SearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object browser;
    public final Object target;
    public final byte kind;

    public SearchAction(Object browser, Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.browser = browser;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SearchAction(browser, target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContinuationBase) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object continueWith(Object result) {
        ((ActionOwner) browser).open((BrowserTarget) target);
        return UnitValue.INSTANCE;
    }
}
