package unnamed

/**
 * Where the user turned safe browsing on or off from, reported with the change; the setup flow
 * itself when no other source was recorded.
 */
enum class SetupSource(@JvmField val value: String) {
    /**
     * value is the text reported with the change; renaming it changes what is reported.
     */
    SAFE_BROWSING_SETUP("safe_browsing_setup"),
}
