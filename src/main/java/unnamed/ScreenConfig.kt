package unnamed

/** The screens whose configuration is looked up (from the remote config) by key. */
enum class ConnectionImpl {
    HOME,
    LOCATIONS,
}

/** A screen configuration lookup: found with its value, or missing. */
sealed class ScreenConfigResult

/**
 * value is non-null Any, so an absent configuration is ScreenConfigMissing and never a null value.
 */
data class ScreenConfigFound(val value: Any) : ScreenConfigResult()

/**
 * A single object, matched by identity.
 */
object ScreenConfigMissing : ScreenConfigResult() {
    override fun toString(): String = "ScreenConfigMissing"
}

/** The home screen's configuration arrived. */
data class HomeConfigReady(val config: Any)

/** The home screen has no configuration. */
object HomeConfigEmpty {
    override fun toString(): String = "HomeConfigEmpty"
}

/** The locations screen's configuration arrived. */
data class LocationsConfigReady(val config: Any)

/** The locations screen has no configuration. */
object LocationsConfigEmpty {
    override fun toString(): String = "LocationsConfigEmpty"
}
