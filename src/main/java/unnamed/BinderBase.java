package unnamed;

import android.os.Parcel;

/**
 * A binder stub for one remote interface (InterfaceStub) whose calls are handled by the kind
 * kept in tag, each in onTransact by its code and data.
 */
public abstract class BinderBase extends InterfaceStub {
    public final byte tag;

    public BinderBase(String descriptor, byte tag) {
        super(descriptor);
        this.tag = tag;
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // reply and flags are not passed on, so a handler reads only the code and the data and
        // writes no reply.
        return onTransact(code, data);
    }

    /** Handles one call; false marks the code as unknown. */
    public boolean onTransact(int code, Parcel data) {
        // Every code stays unknown until a subclass overrides this.
        return false;
    }
}
