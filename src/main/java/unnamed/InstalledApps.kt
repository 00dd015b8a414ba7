package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri

/**
 * The apps the split-tunneling list offers: every installed app with a launcher entry, this app
 * excluded, each with its label and an android.resource URI of its icon.
 */
fun Context.getInstalledAppInfoList(): List<AppInfo2> {
    val pm = packageManager
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    // The package names go into a set: an app with several launcher activities counts once, and
    // membership tests are quick.
    val launchable = pm.queryIntentActivities(launcher, 0)
        .mapNotNull { it.activityInfo?.packageName }
        .toSet()
    // Installed apps without a launcher entry, and this app itself, are left out.
    return pm.getInstalledApplications(0)
        .filter { it.packageName != packageName && it.packageName in launchable }
        .map { it.toAppInfo(this) }
}

private fun ApplicationInfo.toAppInfo(context: Context): AppInfo2 {
    val label = context.packageManager.getApplicationLabel(this).toString()
    val iconUri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(packageName)
        .appendPath(icon.toString())
        .build()
    return AppInfo2(packageName, label, iconUri)
}
