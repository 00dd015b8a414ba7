package unnamed;

import android.os.Handler;

/**
 * Process-wide lifecycle owner driven by activity resume counts.
 */
public final class AppVisibilityOwner implements LifecycleOwner {

    public static final AppVisibilityOwner INSTANCE = new AppVisibilityOwner();
    public boolean firstResume = true;
    public Handler handler;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final DispatchTask2 resumeRunnable = new DispatchTask2(this, (byte) 23);
    public final ActivityInitListener reporter = new ActivityInitListener(this);
    public boolean pendingDispatch = true;
    public int startedCount;
    public int resumedCount;

    public final void activityResumed() {
        // Only the transition from zero to one resumed activity acts.
        this.resumedCount++;
        if (this.resumedCount == 1) {
            // The first resume dispatches ON_RESUME at once; later ones instead cancel the pending
            // resume runnable.
            if (this.firstResume) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.firstResume = false;
                return;
            } else {
                final Handler localHandler = this.handler;
                // Fails fast with a NullPointerException if no handler has been set.
                localHandler.getClass();
                localHandler.removeCallbacks(this.resumeRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
