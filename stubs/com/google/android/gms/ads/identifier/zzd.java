// Stand-in for Play services' advertising-id client telemetry (com.google.android.gms.ads.identifier.zzd)
// as a failed lookup reaches it. A device without Play services has no advertising id and limits ad
// tracking; the failure of the lookup is only logged.
package com.google.android.gms.ads.identifier;

import android.util.Log;

public class zzd {
    /** Reports a failed advertising-id lookup that started at startMillis. */
    public void zzc(long startMillis, Throwable failure) {
        Log.w("AdvertisingIdClient", "Advertising id lookup (started at " + startMillis + ") failed: no advertising id, ad tracking limited", failure);
    }
}
