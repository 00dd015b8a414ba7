/*
 * Immutable record of an app's package name, display name and icon URI, with equals, hashCode and
 * toString built from all three fields.
 */
package unnamed;

import android.net.Uri;

public final class AppInfo2 {
    public final String packageName;
    public final String appName;
    public final Uri iconUri;

    public AppInfo2(String packageName, String appName, Uri iconUri) {
        // Only appName is checked for null; packageName and iconUri are stored exactly as passed.
        if(appName == null) {
            throw new NullPointerException("appName");
        }

        this.packageName = packageName;
        this.appName = appName;
        this.iconUri = iconUri;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            return other instanceof AppInfo2 && this.packageName.equals(((AppInfo2)other).packageName) && Objects2.areEqual(this.appName, ((AppInfo2)other).appName) && this.iconUri.equals(((AppInfo2)other).iconUri) ? true : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The packageName hash is scaled by 0x1F before TextUtil.combineHash folds in appName, and
        // the icon URI hash is added last, so all three fields affect the result.
        return this.iconUri.hashCode() + TextUtil.combineHash(this.packageName.hashCode() * 0x1F, this.appName, 0x1F);
    }

    @Override
    public final String toString() {
        return "AppInfo(packageName=" + this.packageName + ", appName=" + this.appName + ", iconUri=" + this.iconUri + ")";
    }
}
