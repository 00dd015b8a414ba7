package unnamed

/*
 * One-off screen events sent by the start-up coroutines.
 */

/** The billing plans are loaded. */
object BillingReady {
    /**
     * These objects compare by identity. toString gives only the bare name.
     */
    override fun toString(): String = "BillingReady"
}

/** The pro flag is on: the priority offer is shown. */
object Priority {
    override fun toString(): String = "Priority"
}

/** The rate-us counter was reset. */
object RateUsReset {
    override fun toString(): String = "RateUsReset"
}

/** The options are enabled. */
object OptionsEnabled {
    override fun toString(): String = "OptionsEnabled"
}

/** The policy was accepted earlier. */
object PolicyAccepted {
    override fun toString(): String = "PolicyAccepted"
}

/** Neither enabled nor accepted: the options wait with this value. */
data class OptionsPending(val value: Any?)
