/*
 * Turns content-observer callbacks on two secure settings into Unit ticks on a shared flow.
 * Between register and unregister, system changes emit ticks. Refresh emits a tick directly, so
 * collectors check at once.
 */
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Tells of changes to the always-on VPN settings while registered; [refresh] asks for a check at once. */
class SecureSettingsObserver(private val context: Context) {

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails. Ticks carry no data, so keeping
     * only the latest of a burst loses nothing.
     */
    private val changeFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val changes: SharedFlow<Unit> = changeFlow

    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            changeFlow.tryEmit(Unit)
        }
    }

    fun register() {
        val resolver = context.contentResolver
        resolver.registerContentObserver(Settings.Secure.getUriFor(VpnLockdown.ALWAYS_ON_VPN_APP), false, observer)
        resolver.registerContentObserver(Settings.Secure.getUriFor(VpnLockdown.ALWAYS_ON_VPN_LOCKDOWN), false, observer)
    }

    fun unregister() {
        // One call is enough, because it removes the single observer from both registered URIs.
        context.contentResolver.unregisterContentObserver(observer)
    }

    fun refresh() {
        changeFlow.tryEmit(Unit)
    }
}
