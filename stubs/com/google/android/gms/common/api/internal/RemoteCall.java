package com.google.android.gms.common.api.internal;

/** Stands in for Play services' RemoteCall: runs a call on the client and sets its result on the task source. */
public interface RemoteCall {
    void accept(Object client, Object resultSource);
}
