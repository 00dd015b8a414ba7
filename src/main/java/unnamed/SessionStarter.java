/*
 * Starts a session from a Context or an Activity with a LaunchConfig and returns a SessionHandle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface SessionStarter {

  SessionHandle startFromContext(Context context, LaunchConfig relaunchConfig);

  SessionHandle startFromActivity(Activity activity, LaunchConfig relaunchConfig);

}
