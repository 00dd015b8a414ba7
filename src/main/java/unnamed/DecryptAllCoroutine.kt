/*
 * Starts three concurrent loadValue calls with indices 0, 1 and 2, awaits them in that order and
 * bundles the results into VpnCertsData.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.decryptAll(
    keys: DeviceIdentityKeys,
    source: FallbackSource
): VpnCertsData {
    val d1 = async { loadValue(keys, source, 0) }
    val d2 = async { loadValue(keys, source, 1) }
    val d3 = async { loadValue(keys, source, 2) }

    // The timer starts after the three launches, so the logged time covers only the waiting.
    val start = System.currentTimeMillis()

    val vpn = d1.await()
    val wifi = d2.await()
    val eap = d3.await()

    val elapsed = System.currentTimeMillis() - start
    AppLog.instance.log("decrypt all ${elapsed}ms")
    return VpnCertsData(vpn, wifi, eap)
}
