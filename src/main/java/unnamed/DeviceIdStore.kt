package unnamed

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's id for usage metering: its ANDROID_ID, read once when the store is made. A
 * missing id, or a placeholder made only of zeros, is null; metering then stays on the device.
 */
class DeviceIdStore(@JvmField val context: Context) {

    /**
     * Read once when the store is made and never updated later.
     */
    @JvmField
    val currentId: StateFlow<String?> = MutableStateFlow(readAndroidId())

    /** The same id, under the limit API's name. */
    val deviceId: StateFlow<String?> get() = currentId

    private fun readAndroidId(): String? = try {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.trim()
            ?.takeIf { it.isNotEmpty() && it.any { c -> c != '0' } }
        if (id == null) AppLog.logger.warn("ANDROID_ID is missing or a placeholder")
        id
    } catch (e: Exception) {
        AppLog.logger.error(e, "ANDROID_ID could not be read")
        null
    }
}
