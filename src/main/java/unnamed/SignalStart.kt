package unnamed

/** The signal that starts an owner's job (see EventDispatcher: it runs the start action). */
object SignalStart {
    /**
     * The only instance; toString gives just the bare name.
     */
    override fun toString(): String = "SignalStart"
}
