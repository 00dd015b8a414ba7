package unnamed

/**
 * The geo lookup service: where the device's own (non-VPN) address is. Its instance is made by
 * the API builder from this interface; the answer names the public ip and the two-letter location
 * code.
 */
interface GeoApi {
    /**
     * This is a suspend call, so callers need a coroutine. The home screen's own-address row shows
     * the same ip and locationCode fields.
     */
    suspend fun fetchLocation(): OriginalLocationInfo
}
