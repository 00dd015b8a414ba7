/*
 * Stand-in for WorkManager's androidx.work.impl.background.systemalarm.RescheduleReceiver: the
 * receiver WorkManager enables to reschedule its work after a reboot or clock change. The
 * in-process WorkManager stand-in keeps no work across a restart, so there is nothing to
 * reschedule.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
