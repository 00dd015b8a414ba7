// Stand-in for Play services' com.google.android.gms.appset.AppSetIdClient: without Play
// services the ID request fails.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface AppSetIdClient {
    default Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forException(new IllegalStateException("Google Play services are not available"));
    }
}
