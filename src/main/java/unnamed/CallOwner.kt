package unnamed

/**
 * The VPN credentials source: the backend API, this app's identity keys and the API session it
 * calls with.
 */
class CallOwner(
    @JvmField val api: RetrofitFactory,
    @JvmField val keys: DeviceIdentityKeys,
    @JvmField val session: CacheStorage,
)
