package unnamed;

import android.app.Notification;

/** Stands in for NotificationCompat's API 28 helper: an action's semantic action (0, none). */
public final class NotificationApi28 {
    private NotificationApi28() {
    }

    public static void setSemanticAction(Notification.Action.Builder builder) {
        // Always none; NotificationCompat sets the action's own semantic action.
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
