package unnamed

/** A screen as analytics tracks it: the name it is reported under. */
class TrackedScreen(name: String) : AnalyticsScreen(name) {
    /**
     * Shows only the name, for example TrackedScreen(name=home).
     */
    override fun toString(): String = "TrackedScreen(name=$name)"
}
