/*
 * A suspend lambda that builds a Bundle carrying the reporter's server info. invoke makes a fresh
 * instance bound to the continuation it is given and immediately runs that instance's body with
 * the unit value. invokeSuspend rethrows a failed incoming result, then fills a new Bundle through
 * the static AnalyticsReporter.putServerInfo. The kind byte is copied into each new instance, yet
 * every kind, checked case by case, does the same work, so callers get the same Bundle whichever
 * kind they pass.
 */
package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BundleSaveContinuation extends SuspendLambda implements Function1 {
    /**
     * Selects the branch in invoke and invokeSuspend; any value other than 0 or 1 takes the
     * default branch, and the copy made in invoke then gets 2.
     */
    public final byte kind;
    public final AnalyticsReporter reporter;
    public final ServerInfo serverInfo;

    public BundleSaveContinuation(AnalyticsReporter analyticsReporter, ServerInfo serverInfo, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.reporter = analyticsReporter;
        this.serverInfo = serverInfo;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Object obj = UnitValue.INSTANCE;
        ServerInfo serverInfo = this.serverInfo;
        AnalyticsReporter analyticsReporter = this.reporter;
        switch (kind) {
            case (byte) 0:
                // A new instance per call leaves this one untouched; the argument is the caller's
                // continuation, and the body runs at once instead of being scheduled.
                return new BundleSaveContinuation(analyticsReporter, serverInfo, (Continuation) object, (byte) 0).invokeSuspend(obj);
            case (byte) 1:
                return new BundleSaveContinuation(analyticsReporter, serverInfo, (Continuation) object, (byte) 1).invokeSuspend(obj);
            default:
                return new BundleSaveContinuation(analyticsReporter, serverInfo, (Continuation) object, (byte) 2).invokeSuspend(obj);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        ServerInfo serverInfo = this.serverInfo;
        AnalyticsReporter analyticsReporter = this.reporter;
        switch (kind) {
            case (byte) 0:
                // Rethrows when obj is a failure result, so a failed resume never produces a
                // Bundle.
                ResultUtil.throwOnFailure(obj);
                Bundle bundle = new Bundle();
                // Only a null check on the reporter; putServerInfo is static and receives the
                // bundle and server info explicitly.
                analyticsReporter.getClass();
                AnalyticsReporter.putServerInfo(bundle, serverInfo);
                return bundle;
            case (byte) 1:
                ResultUtil.throwOnFailure(obj);
                Bundle bundle2 = new Bundle();
                analyticsReporter.getClass();
                AnalyticsReporter.putServerInfo(bundle2, serverInfo);
                return bundle2;
            default:
                ResultUtil.throwOnFailure(obj);
                Bundle bundle3 = new Bundle();
                analyticsReporter.getClass();
                AnalyticsReporter.putServerInfo(bundle3, serverInfo);
                return bundle3;
        }
    }
}
