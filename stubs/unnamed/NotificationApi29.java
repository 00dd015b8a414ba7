package unnamed;

import android.app.Notification;

/** Stands in for NotificationCompat's API 29 helpers. */
public final class NotificationApi29 {
    private NotificationApi29() {
    }

    /** Actions are not contextual. */
    public static void setContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void setContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    /** No bubble. */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
