package unnamed

/**
 * The kinds of [LocationScope] a location selection carries.
 *
 * A new selection starts with [DefaultLocationScope], which a connect treats as [AnyLocationScope]
 * (any server of the country). [AutoScope] is the automatic choice a selection falls back to when
 * its city has no servers left, [CityScope] limits the servers to one city, and [ClearedScope]
 * marks a city that was dropped and still has to be replaced.
 */
object DefaultLocationScope : LocationScope {
    /**
     * Report values are what analytics receives, so changing one changes the reported data.
     */
    override fun toReportValue(): String = "default"

    override fun toString(): String = "Default"
}

object AnyLocationScope : LocationScope {
    override fun toReportValue(): String = "any"

    override fun toString(): String = "Any"
}

object AutoScope : LocationScope {
    override fun toReportValue(): String = "auto"

    override fun toString(): String = "Auto"
}

object ClearedScope : LocationScope {
    override fun toReportValue(): String = "cleared"

    override fun toString(): String = "Cleared"
}

/** Only the servers of [city] in the selected country. */
data class CityScope(val city: String) : LocationScope {
    /**
     * Every city reports "city" without its name. As a data class, two scopes are equal when their
     * city names are.
     */
    override fun toReportValue(): String = "city"
}
