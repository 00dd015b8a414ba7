package com.google.android.gms.common.internal.service;

/** Stands in for Play services' telemetry service interface (service.zaj): zae sends telemetry data. */
public interface zaj {
    void zae(com.google.android.gms.common.internal.zab data);
}
