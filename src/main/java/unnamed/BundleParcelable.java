/*
 * Parcelable that carries one Bundle, written with writeBundle and read back with readBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable {
  public final Bundle bundle;

  public static final Parcelable.Creator<BundleParcelable> CREATOR =
      new ParcelCreator((byte) 1);

  public BundleParcelable(Parcel in, ClassLoader classLoader) {
    bundle = in.readBundle();
    // readBundle can return null, so the class loader is set only on a non-null bundle and only
    // when one was supplied.
    if (classLoader != null && bundle != null) {
      bundle.setClassLoader(classLoader);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(bundle);
  }
}
