/*
 * Base Runnable that runs runLocked while holding the lock returned by apiClient.zas(), and skips
 * it if the thread was interrupted. Calling Thread.interrupted() also clears the thread's
 * interrupt flag.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaar;

public abstract class LockedTask implements Runnable {
    public final zaar apiClient;

    public LockedTask(zaar apiClient) {
        this.apiClient = apiClient;
    }

    public abstract void runLocked();

    @Override
    public final void run() {
        this.apiClient.zas().lock();
        try {
            if (!Thread.interrupted()) {
                runLocked();
            }
        } catch (RuntimeException e) {
            // A RuntimeException is handed to apiClient.zar().zas instead of propagating. Errors
            // still propagate, and finally releases the lock in every case.
            this.apiClient.zar().zas(e);
        } finally {
            this.apiClient.zas().unlock();
        }
    }
}
