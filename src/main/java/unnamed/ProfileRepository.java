/*
 * Builds the status notification for a connection state. The state picks the title, and on API 26
 * and up the channel is registered before the builder is made. A launch intent is attached when
 * the package has one, and a Disconnect broadcast action is added unless the state is
 * DISCONNECTED. The notifier is made once in the constructor, around the system
 * NotificationManager and id 1. buildNotification uses that notifier's manager to create the
 * channel and returns the notification without posting it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.milator.android.R;

import app.vpn.core.VpnNotificationActionReceiver;

/**
 * The VPN's ongoing status notification: builds it for a connection state and keeps the notifier
 * it is posted through. The notification opens the app when tapped; while the VPN is not
 * disconnected, its Disconnect action reaches VpnNotificationActionReceiver, which ends the session.
 */
public final class ProfileRepository {
    /** The id the status notification is posted under. */
    public static final int NOTIFICATION_ID = 1;
    /**
     * Shared by the channel creation and the builder, so the notification goes on the channel just
     * created.
     */
    public static final String CHANNEL_ID = "vpn_status";
    /**
     * Action of the Disconnect intent; the intent also names the receiver class explicitly with
     * setClass.
     */
    public static final String ACTION_DISCONNECT = "app.vpn.core.action.NOTIFICATION_DISCONNECT";

    public final HeaderProvider clock;
    public final Context context;
    public final CountryRegistry countries;
    public final VpnNotifier notifier;

    /**
     * All three arguments are null-checked up front with getClass, so a null throws
     * NullPointerException before any field is set.
     */
    public ProfileRepository(HeaderProvider clock, Context context, CountryRegistry countries) {
        clock.getClass();
        context.getClass();
        countries.getClass();
        this.clock = clock;
        this.context = context;
        this.countries = countries;
        this.notifier = new VpnNotifier((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), NOTIFICATION_ID);
    }

    /** The status notification for state; stats is the speed-test pause the update was read with. */
    public final Notification buildNotification(ConnectionState state, SpeedTestState stats) {
        int titleRes;
        // Any state without its own case, DISCONNECTED included, gets the disconnected title.
        switch (state) {
            case CONNECTED:
                titleRes = R.string.notification_vpn_state_connected;
                break;
            case CONNECTING:
                titleRes = R.string.notification_vpn_state_connecting;
                break;
            case WAITING:
                titleRes = R.string.notification_vpn_state_waiting;
                break;
            case ERROR:
                titleRes = R.string.notification_vpn_state_error;
                break;
            default:
                titleRes = R.string.notification_vpn_state_disconnected;
                break;
        }
        Notification.Builder builder;
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not duplicate it, so this can run on every build.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, this.context.getString(R.string.notification_channel_vpn), NotificationManager.IMPORTANCE_LOW);
            this.notifier.manager.createNotificationChannel(channel);
            builder = new Notification.Builder(this.context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this.context);
        }
        // setOnlyAlertOnce means that reposting under the same id after a state change does not
        // alert again.
        builder.setSmallIcon(R.drawable.ic_lock)
                .setContentTitle(this.context.getString(titleRes))
                .setOngoing(state != ConnectionState.DISCONNECTED)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);
        Intent launch = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        // getLaunchIntentForPackage answers null when the package has no launcher activity, and
        // then the notification has no tap action.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this.context, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Same condition as setOngoing: a disconnected notification can be swiped away and has no
        // Disconnect button.
        if (state != ConnectionState.DISCONNECTED) {
            Intent disconnect = new Intent(ACTION_DISCONNECT).setClass(this.context, VpnNotificationActionReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across builds and
            // refreshes its extras. FLAG_IMMUTABLE supplies the mutability flag that newer
            // platform releases require.
            PendingIntent action = PendingIntent.getBroadcast(this.context, 0, disconnect, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new Notification.Action.Builder(null, this.context.getString(R.string.notification_action_disconnect), action).build());
        }
        return builder.build();
    }
}
