// Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics: no Firebase backend
// here, so the app instance ID request fails and callers go on without one.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forException(new IllegalStateException("Firebase Analytics is not available"));
    }

    /** Events are dropped: there is no Firebase backend here. */
    public void logEvent(String name, android.os.Bundle params) {
    }
}
