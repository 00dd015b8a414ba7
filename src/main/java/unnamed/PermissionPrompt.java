/*
 * Launches a request for one permission through a host activity's result registry. tryPrompt first
 * records whether the permission is already granted. Then, only for a HostActivity, it marks the
 * prompt as shown, registers a launcher keyed by the permission name and launches it when
 * promptEnabledCheck allows. The outcome is delivered to a ResultCallback bound to this object.
 * hasPermission turns a null activity or a failing check into null.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionPrompt {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final String permission;
    public final Supplier2 permissionCheck;
    public final Supplier2 promptEnabledCheck;
    public final Function2 logger;
    public boolean prompted;
    public boolean permissionGranted;
    public HostActivity hostActivity;
    public ActivityLauncher pendingLauncher;
    public ResultRegistry resultRegistry;

    static {
        new Companion(null);
    }

    public PermissionPrompt(String str, PermissionContext permissionContext, Supplier2 supplier2, Supplier2 supplier22, Function2 function2) {
        str.getClass();
        supplier2.getClass();
        supplier22.getClass();
        function2.getClass();
        this.permission = str;
        this.permissionCheck = supplier2;
        this.promptEnabledCheck = supplier22;
        this.logger = function2;
    }

    public final void bindHostActivity(HostActivity hostActivity) {
        this.hostActivity = hostActivity;
        ResultRegistry resultRegistry = hostActivity.activityResultRegistry;
        this.resultRegistry = resultRegistry;
        // The key joins a fixed prefix with the permission, so each permission gets its own
        // registration; every bind registers again on the current host's registry.
        ActivityLauncher launcher = resultRegistry.register("com.onesignal.core.permissions.HOST_PROMPT#".concat(this.permission), new ResultContract((byte) 0), new ResultCallback(this, (byte) 12));
        // When the prompt check returns false, the launcher is unregistered and nothing is left
        // pending, so tryPrompt launches nothing.
        if (!((Boolean) this.promptEnabledCheck.invoke()).booleanValue()) {
            launcher.unregister();
            this.pendingLauncher = null;
        } else {
            this.pendingLauncher = launcher;
        }
    }

    public final Boolean hasPermission(Activity activity) {
        Object result;
        Object obj;
        if (activity == null) {
            return null;
        }
        try {
            // Any Throwable from the check, not just exceptions, is caught and turned into a null
            // result.
            result = ButtonLauncher.isPermissionGranted(activity, this.permission);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        if (result instanceof Failure) {
            obj = null;
        } else {
            obj = result;
        }
        return (Boolean) obj;
    }

    public final boolean tryPrompt(Activity activity) {
        // tryPrompt requires a non-null activity, because getClass throws NullPointerException
        // otherwise.
        activity.getClass();
        Boolean hasPermission = hasPermission(activity);
        // An unknown result (null) counts as not granted.
        this.permissionGranted = hasPermission != null ? hasPermission.booleanValue() : false;
        if (!(activity instanceof HostActivity)) {
            // Non-host activities return false here and leave prompted unchanged.
            return false;
        }
        this.prompted = true;
        bindHostActivity((HostActivity) activity);
        ActivityLauncher activityLauncher = this.pendingLauncher;
        String str = this.permission;
        if (activityLauncher != null) {
            activityLauncher.launch(str, null);
        }
        AppLogger.log(LogLevel.DEBUG, HashUtils.concat("Prompting for ", str, " on the host activity result registry."), null);
        // Returns true even when prompting is disabled and no launcher ran, so true means a host
        // was found, not that a request was shown.
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
