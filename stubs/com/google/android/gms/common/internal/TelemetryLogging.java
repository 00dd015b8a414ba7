// Stand-in for Play services' com.google.android.gms.common.internal.TelemetryLogging. There is no
// Play services here to send telemetry to: the client's log completes at once and sends nothing.
package com.google.android.gms.common.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TelemetryLogging {
    private TelemetryLogging() {
    }

    public static TelemetryLoggingClient getClient(Context context, TelemetryLoggingOptions options) {
        return new TelemetryLoggingClient() {
            @Override
            public Task<Void> log(TelemetryData data) {
                return Tasks.forResult(null);
            }
        };
    }
}
