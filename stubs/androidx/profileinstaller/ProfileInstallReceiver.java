/*
 * Stand-in for androidx.profileinstaller.ProfileInstallReceiver: the receiver that installs the
 * baseline profile on request. There is no ART profile to install here, so it only answers.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /** ProfileInstaller.RESULT_NOT_WRITABLE: nothing can be written here. */
    public static final int RESULT_NOT_WRITABLE = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every action gets this code, unlike the library's receiver, which acts on each.
        if (isOrderedBroadcast()) {
            setResultCode(RESULT_NOT_WRITABLE);
        }
    }
}
