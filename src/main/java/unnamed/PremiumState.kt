package unnamed

/** The user state the analytics events carry. */
enum class PremiumState(@JvmField val value: String) {
    /**
     * These strings are what analytics receives; changing one changes the reported data.
     */
    PREMIUM("premium"),
    NOT_PREMIUM("not_premium"),
    UNDEFINED("undefined"),
}
