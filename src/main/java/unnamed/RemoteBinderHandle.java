/*
 * Binder proxy that passes its binder, string and byte straight to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderHandle extends BaseBinderProxy {
    public RemoteBinderHandle(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
