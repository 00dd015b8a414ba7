/*
 * Logs a single method-invocation record to the Play services telemetry client under the
 * measurement:api API, rate-limited by a stored last report time. report reads elapsed time from
 * the injected runtime's clock. It sends only when no time is stored or the stored one is more
 * than 30 minutes old, and it attaches a failure listener that receives this reporter and the send
 * time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {
    public static TelemetryReporter instance;

    public final MeasurementRuntime dependencies;
    public final AtomicLong lastReportTime;
    public final TelemetryLoggingClient client;

    public TelemetryReporter(Context context, MeasurementRuntime dependencies) {
        // -1 marks that no report time has been recorded, which lets the first report through.
        this.lastReportTime = new AtomicLong(-1);
        this.client = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("measurement:api").build());
        this.dependencies = dependencies;
    }

    /**
     * Synchronized so concurrent callers do their time check one at a time; the time comes from
     * the runtime's clock, not from SystemClock directly.
     */
    public final synchronized void report(int event, int code, long min, long max) {
        long time = this.dependencies.clock.elapsedRealtime();
        AtomicLong atomicLong = this.lastReportTime;
        long last = atomicLong.get();
        // Skips logging while the recorded report time is within the last 30 minutes
        if (last == -1 || time - atomicLong.get() > 1800000) {
            // Sends one MethodInvocation carrying event, code, min and max; the returned task is
            // not awaited here.
            Task<Void> task = this.client.log(new TelemetryData(0, Arrays.asList(
                    new MethodInvocation(36301, event, 0, min, max, null, null, 0, code)
            )));
            task.addOnFailureListener(new HealthMonitorFailureListener(this, time, (byte) 2));
        }
    }
}
