package com.galdelia.android.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for the Galdelia SDK's datasource: its key-value store (the app's "galdelia"
 * preferences) and the saved user profile, kept under the key UserProfileManager reads it from.
 */
public class GaldeliaDatasource {
    private final SharedPreferences preferences;

    public GaldeliaDatasource(Context context) {
        preferences = context.getSharedPreferences("galdelia", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public void saveUserProfile(String json) {
        preferences.edit().putString("GALDELIA_USER_PROFILE", json).apply();
    }
}
