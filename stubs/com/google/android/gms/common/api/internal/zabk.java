// Stand-in for Play services' com.google.android.gms.common.api.internal.zabk, the API client's
// connection callbacks as a posted runnable reaches them: zau(cause) is onConnectionSuspended.
package com.google.android.gms.common.api.internal;

public interface zabk {
    void zau(int cause);
}
