package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that submits a target of the browser screen (kind 1, or 3 from the browser's action
 * handler), an address or a search, to the browser's tab (held first while the insights question
 * is open).
 */
public final class SearchSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionOwner browser;
    public final Object target;
    public final byte kind;

    public SearchSubmitCoroutine(ActionOwner browser, Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.browser = browser;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each create copies browser, target and kind into a fresh instance, so every run has its
        // own state.
        return new SearchSubmitCoroutine(browser, target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds the coroutine and runs it at once on the caller's thread.
        return ((ContinuationBase) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object continueWith(Object result) {
        // The submit happens on the first resume, with no suspension point; a target that is not a
        // BrowserTarget throws ClassCastException here.
        browser.submit((BrowserTarget) target);
        return UnitValue.INSTANCE;
    }
}
