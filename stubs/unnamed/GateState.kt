package unnamed

/**
 * The states of a kind-4 RequestBuilder's access gate for one target: idle, waiting on the setup
 * state, ready, open, or denied.
 */
sealed class GateState

/** Access was granted and stays granted until reset. */
class GateOpen(@JvmField val target: Target) : GateState() {
    override fun toString(): String = "GateOpen($target)"
}

/** The setup state still has to be known before the target can go on. */
class GatePending(@JvmField val target: Target) : GateState() {
    override fun toString(): String = "GatePending($target)"
}

/** Nothing is waiting. */
object GateIdle : GateState() {
    override fun toString(): String = "GateIdle"
}

/** Access is not granted; reason says why when known. */
class GateDenied(@JvmField val target: Target, @JvmField val reason: Any?) : GateState() {
    override fun toString(): String = "GateDenied($target, $reason)"
}

/** The target may go on; shown tells whether its screen was already shown. */
class GateReady(@JvmField val target: Target, @JvmField val shown: Boolean) : GateState() {
    override fun toString(): String = "GateReady($target, $shown)"
}
