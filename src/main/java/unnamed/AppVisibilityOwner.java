/*
 * Shared lifecycle owner whose LifecycleRegistry follows activity resumes. activityResumed updates
 * resumedCount and the pauseSent flag. When a resume arrives, it either dispatches ON_RESUME or
 * cancels the delayed pause runnable on the handler.
 */
package unnamed;

import android.os.Handler;

public final class AppVisibilityOwner implements LifecycleOwner {

    public static final AppVisibilityOwner INSTANCE = new AppVisibilityOwner();
    /**
     * Starts true, so the first resume dispatches ON_RESUME right away instead of touching the
     * handler.
     */
    public boolean pauseSent = true;
    /**
     * Must be set before a resume arrives while pauseSent is false, because the getClass call
     * below throws on null.
     */
    public Handler handler;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final DispatchTask2 delayedPauseRunnable = new DispatchTask2(this, (byte) 23);
    public final ActivityInitListener reporter = new ActivityInitListener(this);
    public boolean stopSent = true;
    public int startedCount;
    public int resumedCount;

    public final void activityResumed() {
        this.resumedCount++;
        // Only the step from zero to one resumed activity does anything; later resumes just raise
        // the count.
        if (this.resumedCount == 1) {
            // If the pause event has been sent, ON_RESUME is dispatched at once; otherwise the
            // pending delayed pause runnable is cancelled.
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.pauseSent = false;
                return;
            } else {
                final Handler localHandler = this.handler;
                localHandler.getClass();
                localHandler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
