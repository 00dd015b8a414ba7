package unnamed;

/**
 * A service that shows a status notification; a posted {@link NotificationRunnable} cancels it
 * through the service's notifier.
 */
public interface NotificationService {
    /**
     * The notifier a posted NotificationRunnable uses to cancel this service's notification.
     */
    VpnNotifier getNotificationManager();
}
