package unnamed

/** The signal that closes an owner's job (see EventDispatcher: it runs the stop action). */
object SignalClose {
    /**
     * The only instance, so a dispatcher can compare it by identity.
     */
    override fun toString(): String = "SignalClose"
}
