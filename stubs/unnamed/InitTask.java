/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The queued part of the push SDK's initialisation, as a suspend block (it does not suspend):
 * it runs the SDK's internalInit and marks the init FAILED if that throws.
 */
public final class InitTask implements Function1<Continuation<? super Unit>, Object> {

    public final PushSdkImpl sdk;

    public final Context context;

    public final String appId;

    public InitTask(PushSdkImpl sdk, Context context, String appId, Continuation<? super Unit> completion) {
        this.sdk = sdk;
        this.context = context;
        this.appId = appId;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        try {
            this.sdk.internalInit(this.context, this.appId);
        } catch (RuntimeException e) {
            Throwable failure = this.sdk.initFailure;
            if (failure != null) {
                JobUtil.attachSuppressed(failure, e);
            }
            this.sdk.updateState(InitStatus.FAILED);
            Logging.log(LogLevel.ERROR, "OneSignal initWithContext failed.", e);
        }
        return Unit.INSTANCE;
    }
}
