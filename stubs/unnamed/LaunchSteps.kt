package unnamed

/** Where a launch came from, by the label the start log names. */
class LaunchSource(@JvmField val label: String) {
    override fun toString(): String = label
}

/** The screen a launch from a source goes to. */
enum class ScreenStep { INSIGHTS, SETUP, SETTINGS }

/** The step the app starts on; NONE keeps the current screen. */
enum class StartStep { NONE, INSIGHTS, SETUP }
