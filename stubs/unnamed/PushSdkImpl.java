/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The push SDK's state. initState moves NOT_STARTED -> IN_PROGRESS -> SUCCESS or FAILED under
 * initLock; initCompletion completes when the state settles.
 */
public final class PushSdkImpl {

    /** The SDK's debug settings; its log level is kept in Logging. */
    public final DebugManager debug = new DebugManager();

    public final Object initLock = new Object();

    public volatile InitStatus initState = InitStatus.NOT_STARTED;

    /** The error reported if the initialisation under way fails. */
    public Throwable initFailure;

    public CompletableDeferred initCompletion;

    public volatile Context appContext;

    public volatile String appId;

    PushSdkImpl() {
    }

    /** First, synchronous part of the initialisation: the SDK keeps the application context. */
    public void initialize(Context context) {
        this.appContext = context.getApplicationContext();
        Logging.log(LogLevel.DEBUG, "initEssentials(context: " + context + ")");
    }

    /** Second part, run off the caller: the SDK takes its app id and is ready. */
    public void internalInit(Context context, String appId) {
        Logging.log(LogLevel.DEBUG, "internalInit(context: " + context + ", appId: " + appId + ")");
        if (this.appContext == null) {
            throw new IllegalStateException("initWithContext was not called or timed out");
        }
        this.appId = appId;
        // In this stub the init always ends in SUCCESS once initialize ran; nothing here sets
        // FAILED.
        updateState(InitStatus.SUCCESS);
    }

    public void updateState(InitStatus state) {
        CompletableDeferred completion;
        synchronized (this.initLock) {
            this.initState = state;
            completion = this.initCompletion;
        }
        if (completion == null) {
            return;
        }
        if (state == InitStatus.SUCCESS) {
            completion.complete(Unit.INSTANCE);
        } else if (state == InitStatus.FAILED) {
            Throwable failure = this.initFailure;
            completion.completeExceptionally(failure != null ? failure : new IllegalStateException("OneSignal initWithContext failed."));
        }
    }

    public static final class DebugManager {
        public LogLevel getLogLevel() {
            return Logging.level;
        }

        public void setLogLevel(LogLevel level) {
            Logging.level = level;
        }
    }
}
