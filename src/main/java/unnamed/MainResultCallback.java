package unnamed;

import com.milator.android.ui.activity.MainActivity;

/**
 * The answers of the activity's two result launchers: 0 the notification permission's, 1 the VPN
 * permission's. Each resumes the request waiting for it, if any, with whether it was granted.
 */
public final class MainResultCallback implements ResultLauncher.Callback {
    public final MainActivity activity;
    public final byte kind;

    public MainResultCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Any result other than Boolean.TRUE counts as denied, including null.
        boolean granted = Boolean.TRUE.equals(result);
        ScopedHandle pending;
        if (kind == 0) {
            // The handle is cleared before it is resumed, so a repeated result finds nothing, and
            // a request stored during resume is not wiped.
            pending = activity.primaryHandle;
            activity.primaryHandle = null;
        } else {
            pending = activity.secondaryHandle;
            activity.secondaryHandle = null;
        }
        if (pending != null) {
            // With no waiting request, the result is dropped.
            pending.resume(granted);
        }
    }
}
