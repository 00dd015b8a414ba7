/*
 * Stands in for the Galdelia SDK's entry: made for the host app, its start step i() (what
 * DispatchTask2's last kind runs) starts the SDK's user profile, a UserProfileManager over the
 * SDK's datasource.
 */
package com.galdelia.android;

import android.content.Context;

import com.galdelia.android.store.GaldeliaDatasource;
import com.galdelia.android.userprofile.UserProfileManager;

public class GaldeliaSDK {
    private final Context context;

    public GaldeliaSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The manager registers itself for the app's activity callbacks and counts the session. */
    public void i() {
        new UserProfileManager(context, new GaldeliaDatasource(context));
    }
}
