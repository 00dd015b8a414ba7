package unnamed

/**
 * Where the free tier's limits and used amounts are kept: on the backend, or on this device when
 * the device has no usable id ([isStoreOnDevice]).
 */
interface MeteringStore {
    /** True when the limits live on this device, so the day boundary resets them here. */
    fun isStoreOnDevice(): Boolean

    /** Reads the current limits and used amounts. */
    suspend fun fetch(): Result<FreeVpnLimitsData>

    /** The limits last stored, for when a read fails before any answer was had. */
    suspend fun loadStoredLimits(): FreeVpnLimitsData

    /** Adds [usage] to the used amounts and answers with the limits after it. */
    suspend fun report(usage: Value): Result<FreeVpnLimitsData>
}
