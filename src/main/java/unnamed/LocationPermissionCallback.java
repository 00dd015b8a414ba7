/*
 * Activity lifecycle handler that reacts to the next resumed activity that is not a
 * PermissionsActivity. For such an activity it hands itself to the controller's application
 * service, then shows a dialog built from the location-permission title and settings-message
 * strings. The dialog's callback is an OpenSettingsCallback that carries the controller and that
 * activity.
 */
package unnamed;

import android.app.Activity;

import com.onesignal.core.activities.PermissionsActivity;
import com.milator.android.R;

public final class LocationPermissionCallback implements ActivityLifecycleHandler {

    public final LocationPermissionController controller;

    public LocationPermissionCallback(LocationPermissionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // getClass() serves only as a null check and throws NullPointerException for a null
        // activity.
        activity.getClass();
        // A resumed PermissionsActivity is ignored, so the dialog appears on the next other
        // activity instead.
        if (activity instanceof PermissionsActivity) {
            return;
        }
        LocationPermissionController controller = this.controller;
        ((com.onesignal.core.internal.application.impl.a) controller.applicationService).a.f(this);
        // Both strings come from the resumed activity's resources and are null-checked before
        // being passed to the dialog.
        String string = activity.getString(R.string.location_permission_name_for_title);
        string.getClass();
        String string2 = activity.getString(R.string.location_permission_settings_message);
        string2.getClass();
        PermissionDialogs.show(activity, string, string2, new OpenSettingsCallback(controller, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stopping an activity only null-checks it.
        activity.getClass();
    }
}
