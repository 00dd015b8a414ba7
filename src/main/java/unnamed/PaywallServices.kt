package unnamed

/** Whether the paywall opens straight on the list of all plans. */
fun interface PaywallConfig {
    /**
     * Suspends, so the answer may come from remote config.
     */
    suspend fun isAllPlansForced(): Boolean
}

/** Checks a product the store reports as bought (e.g. with the backend). */
fun interface ProductEvaluator {
    /**
     * Suspends while the check runs.
     */
    suspend fun evaluateProduct(productId: String): EvaluationResult
}

/** Whether the user may go on from the paywall at all. */
fun interface EligibilityChecker {
    /**
     * Suspends while eligibility is checked.
     */
    suspend fun isEligible(): Boolean
}
