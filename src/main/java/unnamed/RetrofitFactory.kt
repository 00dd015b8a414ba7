package unnamed

/**
 * The app's backend API (the service the API client creates from this interface); each call is
 * made against AppConfig's base URL.
 */
interface RetrofitFactory {
    /** The feature list: one entry per feature, each with its name and settings. */
    suspend fun fetchFeatures(): FeaturesResponse
}

/** The answer of the feature list call. */
data class FeaturesResponse(@JvmField val features: List<FeatureEntry>)
