package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the library's Parcelable creators, one class for several parcelables picked by
 * kind. Kind 1 makes BundleParcelable.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 1:
                return new BundleParcelable(source, loader);
            default:
                throw new IllegalStateException("no parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new BundleParcelable[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + this.kind);
        }
    }
}
