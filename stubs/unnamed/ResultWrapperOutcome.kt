package unnamed

/**
 * Kotlin's Result as some frames build it, ResultWrapper(outcome): holds the outcome of a call
 * (its value, or the failure object that stands for an exception). Holding no completion source,
 * it hands any source it is given back unwrapped.
 */
fun ResultWrapper(outcome: Any?): ResultWrapper = ResultOutcome(outcome)

/** The holder [ResultWrapper] (the function) makes. */
class ResultOutcome(@JvmField val outcome: Any?) : ResultWrapper {
    override fun wrapResult(source: ResultSource): Any? = source

    override fun toString(): String = "ResultOutcome($outcome)"
}
