/*
 * Records whether the device is rooted, alongside the OS release and codename, which every method
 * reads from Build.VERSION rather than from stored fields.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        // Both values are read only to reject nulls; they are not stored, and the other methods
        // read Build.VERSION again.
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        if (osRelease == null) {
            NullChecks.throwNull("Null osRelease");
            throw null;
        }
        if (osCodeName == null) {
            NullChecks.throwNull("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OsData) {
            OsData other = (OsData) obj;
            // Both version checks compare the device's own values with themselves, so only
            // isRooted tells two instances apart.
            return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == other.isRooted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash values Boolean uses for true and false.
        return ((((1000003 ^ Build.VERSION.RELEASE.hashCode()) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + this.isRooted + "}";
    }
}
