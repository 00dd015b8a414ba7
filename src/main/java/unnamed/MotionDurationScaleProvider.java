/*
 * Coroutine context element that supplies the animation duration scale from the system
 * animator_duration_scale setting. The first getScaleFactor call builds, or reuses from a
 * per-context cache, a state flow that watches the setting. It then copies the current value into
 * a float cell and launches a job in the recomposer scope. Later calls only read the cell. The
 * recomposer field must be set before that first call, or the illegal-state path runs.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlinx.coroutines.channels.Channel;

public final class MotionDurationScaleProvider implements DurationScaleSource {
    public final Context context;
    public final FloatCell scaleFactor;
    /**
     * Scope that the scale-watching job is launched in. It must be assigned before getScaleFactor
     * is first called.
     */
    public ScopeHolder recomposer;
    /**
     * Stays null until the job is launched. Once it is set, later calls skip all setup and just
     * read the cell.
     */
    public TaskHandle scaleJob;

    public MotionDurationScaleProvider(Context context) {
        this.context = context;
        this.scaleFactor = new FloatCell(1.0F);
    }

    @Override
    public final float getScaleFactor() {
        if (this.scaleJob == null) {
            Context context = this.context;
            ContextCache cache = MotionScaleCache.INSTANCE;
            ScaleDeferred deferred;
            // One shared scale flow per context, backed by the animator duration setting.
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                    // A content observer for the setting URI sends changes into this channel
                    // through a handler on the main looper.
                    Channel channel = ChannelFactory.create(-1, 6, null);
                    Handler handler = ContextOps.asyncHandler(Looper.getMainLooper());
                    ChannelHandler channelHandler = new ChannelHandler(channel, handler);
                    ScaleObserver observer = new ScaleObserver(contentResolver, uri, channelHandler, channel, context, null);
                    CoroutineScopeRef scaleFlow = new CoroutineScopeRef(observer, (byte) 11);
                    SupervisorHandle supervisor = Supervisors.create();
                    DispatcherRef mainDispatcher = DispatcherHub.MAIN;
                    ContextChain scopeContext = ContextOps.combine(supervisor, MainDispatcher.IMMEDIATE);
                    // The flow lives in a supervisor scope on the immediate main dispatcher. It is
                    // seeded with the current setting, which falls back to 1.0 when the setting is
                    // absent.
                    cached = ContextOps.stateIn(scaleFlow, new ScopeHolder(scopeContext), new ScaleLifetime(0L),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    cache.put(context, cached);
                }
                deferred = (ScaleDeferred) cached;
            }

            // Reads the flow's current value, so the first call already returns the real setting
            // rather than the initial 1.0 in the cell.
            float scale = ((Number) deferred.getValue()).floatValue();
            this.scaleFactor.set(scale);
            ScopeHolder scope = this.recomposer;
            if (scope == null) {
                // If the error helper returns, 0 is returned and scaleJob stays null, so the next
                // call retries the whole setup.
                ErrorUtil.illegalState("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }

            this.scaleJob = RuntimeHelpers.launch(scope, null, null, new ScaleJobBody(deferred, this, null, (byte) 14), 3);
        }

        return this.scaleFactor.get();
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // The context element methods delegate to the shared ContextOps helpers; fold passes this
        // single element to the operation once.
        return ContextOps.elementFor(this, key);
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return ContextOps.minus(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return ContextOps.combine(this, context);
    }
}
