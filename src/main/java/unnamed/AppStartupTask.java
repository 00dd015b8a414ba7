package unnamed;

import com.milator.android.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * App.onCreate's startup jobs in the app scope, chosen by tag: each builds one of the bindings the
 * App keeps a lazy handle on, off the main thread. Tag 0 builds the location view model, whose
 * construction starts its first catalog load and location refresh in the app scope; tag 1 builds
 * the tunnel manager.
 */
public final class AppStartupTask extends SuspendLambda implements Function2 {
    public final App app;
    public final byte tag;

    public AppStartupTask(App app, Continuation completion, byte tag) {
        super(2, completion);
        this.app = app;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each run uses a fresh copy bound to the given completion, so one instance can be
        // launched again.
        return ((AppStartupTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        // Only app and tag are carried over; the receiver is not stored.
        return new AppStartupTask(this.app, completion, this.tag);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        switch (this.tag) {
            case 0:
                // get() forces the lazy binding to be built here, off the main thread. The value
                // itself is dropped.
                this.app.getLazyComponentA().get();
                return Unit.INSTANCE;
            case 1:
                this.app.getLazyComponentB().get();
                return Unit.INSTANCE;
            default:
                // An unknown tag fails when the job runs, not when the task is built.
                throw new IllegalStateException("No startup job for tag " + this.tag);
        }
    }
}
