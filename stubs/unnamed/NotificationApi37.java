package unnamed;

import android.app.Notification;

/**
 * Stands in for NotificationCompat's API 37 action helpers. The framework this builds against (API
 * 35) has none of their setters, so on the platforms here there is nothing to set.
 */
public final class NotificationApi37 {
    private NotificationApi37() {
    }

    public static void applyDefaults(Notification.Action.Builder builder) {
    }

    public static void applyFlags(Notification.Action.Builder builder) {
    }
}
