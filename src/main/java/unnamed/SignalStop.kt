package unnamed

/** The signal that stops an owner's job (see EventDispatcher: it launches the stop task). */
object SignalStop {
    /**
     * The only instance, so it can be matched by identity.
     */
    override fun toString(): String = "SignalStop"
}
