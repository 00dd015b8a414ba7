/*
 * Lifecycle listener whose start and stop callbacks do nothing except throw on a null activity.
 */
package unnamed;

import android.app.Activity;

/** Base Activity Lifecycle listener. */
public class ActivityLifecycleAdapter implements ActivityLifecycleHandler {

  /**
   * Final, so subclasses cannot change the stop callback; only the start callback can be
   * overridden.
   */
  @Override
  public final void onActivityStopped(Activity activity) {
      activity.getClass();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    activity.getClass();
  }
}
