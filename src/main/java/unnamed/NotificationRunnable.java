/*
 * Runs one of three actions on target and id, picked by tag. Tag 0 does nothing, and tag 1 logs
 * the id and cancels that notification through the NotificationService's manager. Any other tag
 * calls zau(id) on target cast to zabk.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabk;

public final class NotificationRunnable implements Runnable {
    public final byte tag;
    public final Object target;
    public final int id;

    public NotificationRunnable(byte tag, int id, Object target) {
        this.tag = tag;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        byte tag = this.tag;
        int id = this.id;
        Object target = this.target;

        switch (tag) {
            case 0:
                return;
            case 1: {
                String message = "Cancelling notification with ID: " + id;
                Object[] args = new Object[0];
                AppLog.tree.debug(message, args);
                ((NotificationService) target).getNotificationManager().manager.cancel(null, id);
                return;
            }
            default:
                ((zabk) target).zau(id);
                return;
        }
    }
}
