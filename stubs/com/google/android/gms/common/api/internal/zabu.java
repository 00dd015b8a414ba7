package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/** Stands in for Play services' connection callbacks (zabu): connected, failed, suspended. */
public interface zabu {
    void zaa(Bundle connectionHint);

    void zab(ConnectionResult result);

    void zac(int cause, boolean lost);
}
