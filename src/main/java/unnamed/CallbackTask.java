/*
 * Wraps one of two deferred callbacks as a task. The constructor used sets kind, and execute later
 * switches on it to send the stored arg to the stored owner, or the stored owner to the stored
 * arg.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.common.api.internal.zaba;

/**
 * Task that either reports a failed connection result (kind 0) or hands a
 * result to a {@link zaar} (kind 1).
 */
public final class CallbackTask extends BaseTask {
    /**
     * 0 means arg is a ConnectionResult and owner a ConnectionHolder. 1 means arg is a zaar and
     * owner a ResultData.
     */
    public final byte kind;
    public final Object arg;
    public final Object owner;

    public CallbackTask(CallbackOwner callbackOwner, zaar resolver,
                              zaar callback, ResultData result) {
        super(resolver);
        this.kind     = 1;
        this.arg      = callback;
        this.owner    = result;
    }

    public CallbackTask(ConnectionHolder connectionHolder, zaba handler,
                              ConnectionResult cause) {
        super(handler);
        this.kind     = 0;
        this.arg      = cause;
        this.owner    = connectionHolder;
    }

    @Override
    public final void execute() {
        byte kind = this.kind;
        Object owner = this.owner;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                ((ConnectionHolder) owner).callback.zao((ConnectionResult) arg);
                return;
            // Any kind other than 0 lands here, so these casts rely on the first constructor
            // having set kind to 1.
            default:
                ((zaar) arg).zaj((ResultData) owner);
                return;
        }
    }
}
