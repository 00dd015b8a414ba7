package com.google.android.gms.common.internal;

/** Stands in for Play services' telemetry payload (internal.zab) a RemoteCall sends. */
public class zab {
}
