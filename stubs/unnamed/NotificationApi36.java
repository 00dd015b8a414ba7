package unnamed;

import android.app.Notification;

/**
 * Stands in for NotificationCompat's API 36 helper. The framework this builds against (API 35) has
 * none of its setters, so on the platforms here there is nothing to set.
 */
public final class NotificationApi36 {
    private NotificationApi36() {
    }

    public static void apply(Notification.Builder builder) {
    }
}
