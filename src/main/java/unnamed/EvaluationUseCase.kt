package unnamed

import kotlin.coroutines.Continuation

/** The product evaluation passed: the outcome is fetched next. */
object EvaluationPassed

/** The product evaluation blocked the product. */
object EvaluationBlocked

/** The product evaluation failed, with the reason. */
data class EvaluationError(@JvmField val reason: String?)

/** What evaluating a product ends in. */
interface Outcome

/** The product is blocked. */
object BlockedOutcome : Outcome

/** Evaluating failed, with the reason. */
data class ErrorOutcome(@JvmField val reason: String?) : Outcome

/**
 * Evaluates a product (rest/v1/products/evaluate) through [repository] and, when it passes, fetches
 * the outcome (continuation-passing: COROUTINE_SUSPENDED or an [Outcome]).
 */
class EvaluationUseCase(
    @JvmField val repository: Any?,
    private val outcome: (Continuation<*>) -> Any?,
) {
    /**
     * Hands the continuation straight to outcome. A caller must check for COROUTINE_SUSPENDED
     * before treating the result as an Outcome.
     */
    fun fetchOutcome(continuation: Continuation<*>): Any? = outcome(continuation)
}
