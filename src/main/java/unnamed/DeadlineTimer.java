/*
 * Limits how long a broadcast's PendingResult stays open. The constructor records the start time
 * and, when a timeout is given, schedules a task on one shared executor. finish completes the
 * handoff once: it cancels that task, finishes the PendingResult and logs the elapsed time. An
 * atomic flag guards finish, so only the first call does the work and later calls return at once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.SystemClock;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeadlineTimer
{
    public static final ScheduledThreadPoolExecutor executor;
    public final AtomicBoolean finished;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final long startTime;
    public final String tag;
    public final ScheduledFuture timeoutFuture;
    
    static {
        new Companion(null);
        (executor = new ScheduledThreadPoolExecutor(1, new DeadlineThreadFactory())).setRemoveOnCancelPolicy(true);
        DeadlineTimer.executor.setKeepAliveTime(30L, TimeUnit.SECONDS);
        DeadlineTimer.executor.allowCoreThreadTimeOut(true);
    }
    
    /**
     * A null tag reaches throw null, which raises NullPointerException. A null timeout schedules
     * nothing, so only an explicit finish completes the handoff.
     */
    public DeadlineTimer(final String s, final BroadcastReceiver.PendingResult pendingResult, final Long n) {
        if (s != null) {
            this.tag = s;
            this.pendingResult = pendingResult;
            this.startTime = SystemClock.elapsedRealtime();
            this.finished = new AtomicBoolean(false);
            ScheduledFuture schedule;
            if (n != null) {
                schedule = DeadlineTimer.executor.schedule(new DispatchTask2(this, (byte)9), n, TimeUnit.MILLISECONDS);
            }
            else {
                schedule = null;
            }
            this.timeoutFuture = schedule;
            return;
        }
        throw null;
    }
    
    /**
     * This is the default-argument form. When bit 4 of mask is set the timeout is dropped, so mask
     * 4 with n 500 behaves as if n were null.
     */
    public DeadlineTimer(final String s, final BroadcastReceiver.PendingResult pendingResult, final Long n, final int mask, final DefaultConstructorMarker marker) {
        this(s, pendingResult, (mask & 4) != 0 ? null : n);
    }
    
    public final void finish(final String reason) {
        if (!this.finished.compareAndSet(false, true)) {
            return;
        }
        final Future timeoutFuture = this.timeoutFuture;
        if (timeoutFuture != null) {
            // Passing false lets a timeout task that is already running carry on instead of being
            // interrupted.
            timeoutFuture.cancel(false);
        }
        final BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        if (pendingResult != null) {
            pendingResult.finish();
        }
        final long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        final String tag = this.tag;
        // Example: a timer started at 10000 ms and finished at 14500 ms gives 4500, which is
        // logged as a warning. Anything up to 3999 ms is logged at debug level.
        if (elapsed >= 4000L) {
            Logging.warn(tag + " durable handoff finished after " + elapsed + "ms (" + reason + ")");
            return;
        }
        final String message = HashUtils.appendClosing(new StringBuilder().append(tag).append(" durable handoff finished after ").append(elapsed)
                .append("ms ("), reason, ')');
        final Logging log = Logging.INSTANCE;
        Logging.log(LogLevel.DEBUG, message, null);
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
