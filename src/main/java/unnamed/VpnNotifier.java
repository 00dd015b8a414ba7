package unnamed;

import android.app.NotificationManager;

/**
 * Posts the VPN's ongoing status notification under one id. isEnabled goes false when the
 * notification is removed (the service stops); posting and that switch happen under lock, so no
 * update is posted after the notification is gone.
 */
public final class VpnNotifier {
    public final NotificationManager manager;
    public final int id;
    public final Object lock = new Object();
    /**
     * Not volatile: read and write it only while holding lock.
     */
    public boolean isEnabled = true;

    public VpnNotifier(NotificationManager manager, int id) {
        // getClass() throws on a null manager, so a missing manager fails at construction.
        manager.getClass();
        this.manager = manager;
        this.id = id;
    }
}
