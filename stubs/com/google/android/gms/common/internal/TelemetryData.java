// Stand-in for Play services' com.google.android.gms.common.internal.TelemetryData: a batch of method
// invocations under one telemetry config version.
package com.google.android.gms.common.internal;

import java.util.List;

public class TelemetryData {
    public final int telemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }
}
