// Stand-in for Play services' com.google.android.gms.appset.AppSet. There are no Play services
// here, so the client's task fails and callers go on without an app set ID.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient() {
        };
    }
}
