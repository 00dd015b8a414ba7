/*
 * Wraps an AndroidClientInfo as a ClientInfo whose client type is always ANDROID_FIREBASE.
 * Equality, hashing and the string form are built from the wrapped info plus that constant type.
 */
package unnamed;

public final class AndroidClientInfo2 extends ClientInfo {
  public final AndroidClientInfo androidClientInfo;

  public AndroidClientInfo2(AndroidClientInfo androidClientInfo) {
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts only this class, so a different subclass returns false.
    if (o instanceof AndroidClientInfo2) {
      return androidClientInfo.equals(((AndroidClientInfo2) o).androidClientInfo);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the constant type's hash with the wrapped info's hash by multiplying by 1000003 and
    // xoring. androidClientInfo must be non-null here and in equals.
    int h = 1;
    h *= 1000003;
    h ^= ClientType.ANDROID_FIREBASE.hashCode();
    h *= 1000003;
    h ^= androidClientInfo.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "ClientInfo{"
        + "clientType=" + ClientType.ANDROID_FIREBASE
        + ", androidClientInfo=" + androidClientInfo
        + "}";
  }
}
