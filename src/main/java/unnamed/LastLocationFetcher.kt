/*
 * Asks the HMS fused location client for the last location, registers success and failure
 * listeners that share one pending signal and the result callback, and then suspends until that
 * signal completes.
 */
package unnamed

import com.huawei.hms.location.FusedLocationProviderClient

class LastLocationFetcher(
    private val locationClient: FusedLocationProviderClient,
    private val result: LocationCallback
) : suspend () -> Unit {
    override suspend fun invoke() {
        val pending = PendingSignal()
        locationClient.lastLocation
            .addOnSuccessListener(LastLocationSuccessListener(pending, result))
            .addOnFailureListener(LastLocationFailureListener(pending, result))
        pending.signal.await()
    }
}
