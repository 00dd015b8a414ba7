package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A destination of the app's navigation back stack. */
interface RouteKey

/** The home screen, the start of the back stack. */
class HomeRoute : RouteKey {
    /**
     * Every HomeRoute equals every other, so a new instance matches INSTANCE.
     */
    override fun equals(other: Any?): Boolean = other is HomeRoute

    /**
     * A constant hash, so equal instances always hash alike.
     */
    override fun hashCode(): Int = 1

    override fun toString(): String = "HomeRoute"

    companion object {
        @JvmField
        val INSTANCE = HomeRoute()
    }
}

/** The panel shown over home. */
object PanelRoute : RouteKey

/** The about screen. */
object AboutRoute : RouteKey

/** The help screen. */
object HelpRoute : RouteKey

/** A detail screen. */
object DetailRoute : RouteKey

/** The editor screen. */
object EditorRoute : RouteKey

/** The history screen. */
object HistoryRoute : RouteKey

/**
 * The navigation host's view model: its [events] ask the host to go back one screen; it also
 * knows whether the screen is resumed and whether a screen other than home is shown.
 */
class NavViewModel : CloseableHolder() {
    /**
     * Holds up to 16 back requests for a slow collector. With no collector the request is lost,
     * since the flow keeps no replay.
     */
    private val mutableEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField
    val events: SharedFlow<Any?> = mutableEvents

    @Volatile
    @JvmField
    var resumed = false

    @Volatile
    @JvmField
    var awayFromHome = false

    /** Asks the host to go back one screen. */
    fun goBack() {
        // tryEmit never suspends, so this can be called from code that cannot suspend.
        mutableEvents.tryEmit(UnitValue.INSTANCE)
    }

    fun onResume() {
        resumed = true
    }

    fun onAwayFromHome(away: Boolean) {
        awayFromHome = away
    }
}
