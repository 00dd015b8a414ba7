package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Stands in for Play services' telemetry logging client (service.zab): a BaseGmsClient bound to zaj. */
public class zab extends BaseGmsClient {
}
