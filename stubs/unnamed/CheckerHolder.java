package unnamed;

import android.content.Context;

/**
 * Stands in for the SDK client that sends a background check for this app (package name and
 * creation date). Nothing is sent from this build.
 */
public class CheckerHolder {
    public void checkUrl(Context context, String creationDate, String packageName, CheckOptions options) {
        AppLog.logger.debug("check not sent (no checker backend): " + packageName + " " + creationDate);
    }
}
