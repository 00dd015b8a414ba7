package unnamed

/**
 * The app's speed test store under the names ObjectHolder reads it by: SpeedTestDataStoreKt's
 * `Context.speedTestDataStore` delegate (speed_test.pb) and its delegated properties.
 */
object StoreDelegates {
    /**
     * The same array reference the speed test store declares, not a copy.
     */
    @JvmField
    val PROPERTIES: Array<ConfigEntryArray> = SpeedTestDataStoreKt.speedTestDataStoreDelegates

    @JvmField
    val DELEGATE: DataStoreDelegate = SpeedTestDataStoreKt.speedTestProtoStore
}
