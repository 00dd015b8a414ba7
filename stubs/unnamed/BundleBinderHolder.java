package unnamed;

import android.os.Bundle;

/** Stands in for a bundle read through a binder: read binds the source it is read from and gives back the holder. */
public final class BundleBinderHolder {
    public final Bundle bundle;
    public final Binder binder;
    public Object source;

    public BundleBinderHolder(Bundle bundle, Binder binder) {
        this.bundle = bundle;
        this.binder = binder;
    }

    public Object read(Object source) {
        this.source = source;
        return this;
    }
}
