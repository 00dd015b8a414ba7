package unnamed;

/**
 * Stands in for OneSignal's INotificationClickEvent: the push message the user tapped.
 */
public final class PushClickEvent {
    public final PushMessage message;

    public PushClickEvent(PushMessage message) {
        message.getClass();
        this.message = message;
    }
}
