/*
 * Starts an activity for a result on demand: zaa launches the stored intent with the stored
 * request code from host, cast to Activity for kind 0 and to Fragment for any other kind, and does
 * nothing when the intent is null. A host of the other type fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.zaj;

public final class StartActivityForResultTask extends zaj {
    public final byte kind;
    public final Intent intent;
    public final Object host;
    public final int requestCode;

    public StartActivityForResultTask(Intent intent, Object host, int requestCode, byte kind) {
        super();
        this.kind = kind;
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void zaa() {
        byte kind = this.kind;
        int requestCode = this.requestCode;
        Object host = this.host;
        Intent intent = this.intent;
        switch (kind) {
            case 0:
                if (intent != null) {
                    ((Activity) host).startActivityForResult(intent, requestCode);
                }
                return;
            default:
                if (intent != null) {
                    ((Fragment) host).startActivityForResult(intent, requestCode);
                }
                return;
        }
    }
}
