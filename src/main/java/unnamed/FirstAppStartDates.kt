package unnamed

import android.content.Context
import android.os.Build
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * ISO_LOCAL_DATE: a four-digit year, then month and day as two digits, joined by dashes.
 */
private val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

/** Today's date as the push tags carry dates (yyyy-MM-dd, local time). */
class DateProvider {
    fun get(): String = LocalDate.now().format(DAY_FORMAT)
}

/** The day the app was first installed on this device, for backfilling first_app_start. */
class StartTimeProvider(private val context: Context) {
    fun get(): String {
        val pm = context.packageManager
        // The PackageInfoFlags overload exists from API 33; older versions take the int flags.
        val info = if (Build.VERSION.SDK_INT >= 33) {
            pm.getPackageInfo(context.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, 0)
        }
        // Converted in the device's current time zone, so the same install time can give another
        // day after a zone change.
        return Instant.ofEpochMilli(info.firstInstallTime).atZone(ZoneId.systemDefault()).toLocalDate().format(DAY_FORMAT)
    }
}
