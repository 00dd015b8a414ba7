package unnamed

/**
 * Where the safe-browsing start goes: the insights screen first, or straight to the setup. The
 * order is the one the screen steps map from (INSIGHTS first).
 */
enum class SetupRoute { INSIGHTS, SETUP }

/** Whether a start shows nothing more, or the insights screen. */
enum class NoneRoute { NONE, INSIGHTS }
