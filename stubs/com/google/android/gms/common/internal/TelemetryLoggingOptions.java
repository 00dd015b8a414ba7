// Stand-in for Play services' com.google.android.gms.common.internal.TelemetryLoggingOptions: the API
// name a telemetry client logs under.
package com.google.android.gms.common.internal;

public class TelemetryLoggingOptions {
    public final String api;

    private TelemetryLoggingOptions(String api) {
        this.api = api;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String api;

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public TelemetryLoggingOptions build() {
            return new TelemetryLoggingOptions(api);
        }
    }
}
