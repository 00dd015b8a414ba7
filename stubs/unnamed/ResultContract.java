package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for AndroidX Activity's ActivityResultContract, as this version's contracts use it.
 * Kinds 0 and 2 ask for one runtime permission (input: the permission's name; output: whether it
 * was granted). Kind 1 asks for the VPN permission (input: the intent from VpnService.prepare, null
 * once the app holds it; output: whether the user allowed it).
 */
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public final boolean asksPermission() {
        return kind != 1;
    }

    /** The intent to start for the input; null for a permission contract, which asks through the activity instead. */
    public final Intent createIntent(Context context, Object input) {
        if (asksPermission()) {
            return null;
        }
        return (Intent) input;
    }

    /** The answer known without asking, or null when the user has to be asked. */
    public final Object getSynchronousResult(Context context, Object input) {
        if (asksPermission()) {
            if (context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
                return Boolean.TRUE;
            }
            return null;
        }
        // VpnService.prepare gives no intent once the app holds the VPN permission.
        return input == null ? Boolean.TRUE : null;
    }

    /**
     * Only the result code counts, for every kind; AndroidX's permission contract reads the grant
     * results in data.
     */
    public final Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK;
    }

    public final Object parsePermissionResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
