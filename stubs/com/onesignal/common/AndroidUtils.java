/*
 * Stands in for the push SDK's AndroidUtils; a_3 is its companion instance.
 */
package com.onesignal.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AndroidUtils {
    public static final Object a_3 = new Object();

    private AndroidUtils() {
    }

    /** The app's version name (the SDK's getAppVersion), or null when the package cannot be read. */
    public static String a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
