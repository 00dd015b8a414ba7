package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks run on another dispatcher, chosen by tag: tag 0 answers the main thread's
 * Choreographer (run on the main dispatcher when the caller is off the main thread).
 */
public final class CryptoRequest extends SuspendLambda implements Function2 {
    public final byte tag;

    public CryptoRequest(int arity, Continuation completion, byte tag) {
        super(arity, completion);
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((CryptoRequest) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new CryptoRequest(2, completion, this.tag);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.tag == 0) {
            return Choreographer.getInstance();
        }
        throw new IllegalStateException("No block for tag " + this.tag);
    }
}
