package com.onesignal.notifications.internal.badges.impl.shortcutbadger;

/**
 * Stands in for OneSignal's ShortcutBadger failure: the launcher's badge could not be set.
 */
public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }
}
