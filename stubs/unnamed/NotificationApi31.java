package unnamed;

import android.app.Notification;

/** Stands in for NotificationCompat's API 31 helper: actions need no unlocked device. */
public final class NotificationApi31 {
    private NotificationApi31() {
    }

    public static void setAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
