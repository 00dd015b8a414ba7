package unnamed

/*
 * Stand-ins for Compose foundation's interactions (androidx.compose.foundation.interaction) as this
 * version names them: BookPage is an Interaction; Entered/Exited are HoverInteraction.Enter/Exit,
 * Focused/Unfocused are FocusInteraction.Focus/Unfocus, and Removed/Moved/Replaced are
 * PressInteraction.Press (at a packed Offset), Release and Cancel of a press.
 */

/** An interaction of the user with a component. */
open class BookPage

/** The pointer started hovering over the component. */
class Entered : BookPage()

/** The hover that [enter] started ended. */
class Exited(@JvmField val enter: Entered) : BookPage()

/** The component gained focus. */
class Focused : BookPage()

/** The focus that [focus] started was lost. */
class Unfocused(@JvmField val focus: Focused) : BookPage()

/** A press at [book], an Offset packed into a long (x in the high 32 bits, y in the low). */
class Removed(@JvmField val book: Long) : BookPage()

/** The press [book] was released. */
class Moved(@JvmField val book: Removed) : BookPage()

/** The press [book] was cancelled. */
class Replaced(@JvmField val book: Removed) : BookPage()
