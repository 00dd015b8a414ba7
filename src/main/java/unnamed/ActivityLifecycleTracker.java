/*
 * Reads a scale factor from the config's default extras, falling back to 1.0 when the entry is
 * absent. When the factor is not 1.0, startTracking registers this object for the application's
 * activity lifecycle callbacks and sets the clock offset to the factor times the clock's base
 * time. stopTracking unregisters it and sets the offset back to the plain base time. Both methods
 * reach the ScaledClock through the ticket's weak reference to the ConfigHolder, and release the
 * ticket if that holder has been collected.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

// Applies a configured scale factor to the clock until the next activity starts
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ListenerTicket ownerRef;
    public final double scaleFactor;

    /**
     * A missing entry yields 1.0, which turns both startTracking and stopTracking into no-ops; a
     * present value must be a Number or the cast throws.
     */
    public ActivityLifecycleTracker(ListenerTicket ownerRef, ConfigHolder config) {
        this.ownerRef = ownerRef;
        ConfigOptions options = config.options;
        ExtraKey scaleKey = Keys.SCALE_KEY;
        ExtrasMap extras = options.defaults.extras;
        ExtraKey factorKey = Keys.SCALE_FACTOR_KEY;
        Object value = extras.map.get(factorKey);
        this.scaleFactor = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    public final void startTracking(Context context) {
        double factor = this.scaleFactor;
        // A factor of exactly 1.0 skips registration, so no lifecycle callback ever fires for this
        // tracker.
        if (factor != 1.0) {
            // The application context must be an Application for the cast below to succeed.
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            ListenerTicket ticket = this.ownerRef;
            ConfigHolder holder = (ConfigHolder) ((WeakReference) ticket.reference).get();
            // A collected holder means there is no clock to adjust, so the ticket is released and
            // nothing else happens.
            if (holder == null) {
                ticket.release();
                return;
            }
            ScaledClock clock = holder.getOwner();
            if (clock != null) {
                long baseTime;
                // The base time is read under the clock's own lock so the value is consistent with
                // concurrent updates to its state.
                synchronized (clock.lock) {
                    baseTime = clock.state.baseTime;
                }
                // Example: factor 2.5 and base time 1000 give an offset of 2500; the long cast
                // truncates any fraction toward zero.
                clock.updateOffset((long) (factor * baseTime));
                return;
            }
        }
    }

    public final void stopTracking(Context context) {
        if (this.scaleFactor != 1.0) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            ListenerTicket ticket = this.ownerRef;
            ConfigHolder holder = (ConfigHolder) ((WeakReference) ticket.reference).get();
            if (holder == null) {
                ticket.release();
                return;
            }
            ScaledClock clock = holder.getOwner();
            if (clock != null) {
                long baseTime;
                synchronized (clock.lock) {
                    baseTime = clock.state.baseTime;
                }
                // Resets the offset to the unscaled base time, undoing the scaling applied in
                // startTracking.
                clock.updateOffset(baseTime);
                return;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // The first activity start after tracking began unregisters this callback, so the reset
        // runs once per startTracking call.
        stopTracking(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {}
}
