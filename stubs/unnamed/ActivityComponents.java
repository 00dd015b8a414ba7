package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for Hilt's ActivityComponentManager: builds the activity's component once, on first
 * use. In this version one component class serves every scope (it implements the activity,
 * fragment, view-model and receiver entry points alike), so the activity's component is the one
 * its Application holds.
 */
public final class ActivityComponents implements ComponentHolder {
    public final Activity activity;
    private final Object componentLock = new Object();
    private volatile Object component;

    public ActivityComponents(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object component() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof ComponentHolder)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (application == null ? "Found: null" : "Found: " + application.getClass()));
        }
        return ((ComponentHolder) application).component();
    }
}
