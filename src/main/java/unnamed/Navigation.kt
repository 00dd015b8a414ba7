package unnamed

/** Navigation event: go back one screen. */
object NavigateBack {
    /**
     * Fixed text, as the object has only one instance.
     */
    override fun toString(): String = "NavigateBack"
}

/** Navigation event: go to [target] (a route or destination). */
data class NavigateTo(@JvmField val target: Any) : NavCommand
