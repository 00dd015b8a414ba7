package com.google.android.gms.common.api.internal;

/** Stands in for Play services' GoogleApiClient implementation (zaaz): whether it is connected. */
public interface zaaz {
    boolean isConnected();
}
