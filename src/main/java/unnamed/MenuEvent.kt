package unnamed

/** What the settings menu asks its screen to do. */
interface MenuEvent

/** Open one of the menu's pages. */
data class OpenPageEvent(@JvmField val page: PageType) : MenuEvent

/** Share the app. */
object ShareEvent : MenuEvent

/** Show the kill-switch settings (sent once the permission they need is granted). */
object KillSwitchEvent : MenuEvent

/** The event of the menu's fifth entry. */
object FifthMenuEvent : MenuEvent

/** The event of the menu's eighth entry. */
object EighthMenuEvent : MenuEvent

/** The event of the menu's eleventh entry. */
object EleventhMenuEvent : MenuEvent
