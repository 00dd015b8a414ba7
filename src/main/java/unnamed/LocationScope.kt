package unnamed

/**
 * Which servers of a location a connect may use (any, a city, streaming...). Each kind names the
 * value analytics reports for it.
 */
interface LocationScope {
    /**
     * The member wins over the same-named extension below, so that extension's
     * this?.toReportValue() calls this member and does not recurse.
     */
    fun toReportValue(): String
}

/** The report value of the tunnel's scope, or "none" while the tunnel has none yet. */
fun LocationScope?.toReportValue(): String = this?.toReportValue() ?: "none"
