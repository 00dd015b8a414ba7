package com.google.android.gms.common.internal;

/** Stands in for Play services' connection check (internal.zam): whether the client is connected. */
public interface zam {
    boolean isConnected();
}
