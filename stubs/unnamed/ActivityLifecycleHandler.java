package unnamed;

import android.app.Activity;

/**
 * Stand-in for the push SDK's activity lifecycle handler interface: told when an activity starts,
 * resumes and stops.
 */
public interface ActivityLifecycleHandler {
    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    void onActivityStopped(Activity activity);
}
