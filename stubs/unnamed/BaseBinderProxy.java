package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for Play services' base binder proxy: holds the remote binder and its interface
 * descriptor.
 */
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public BaseBinderProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
