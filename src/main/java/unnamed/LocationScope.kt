package unnamed

/**
 * Which servers of a location a connect may use (any, a city, streaming...). Each kind names the
 * value analytics reports for it.
 */
interface LocationScope {
    fun toReportValue(): String
}
