package com.google.android.gms.common.internal.service;

/** Stands in for Play services' telemetry constants (service.zaq): zab is the feature tag of the logging call. */
public final class zaq {
    public static final int zab = 0;

    private zaq() {
    }
}
