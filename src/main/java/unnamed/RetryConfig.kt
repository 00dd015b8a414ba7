package unnamed

/**
 * How [RetryPolicy] retries: at most maxAttempts attempts; the first wait is baseDelay ms and each
 * next one multiplier times longer, at most maxDelay ms; every wait is spread by up to
 * jitterFactor either way; all waits together stay within maxTotalDelay ms.
 */
data class RetryConfig(
    val maxAttempts: Int = 5,
    val baseDelay: Long = 1_000L,
    val multiplier: Double = 2.0,
    val maxDelay: Long = 30_000L,
    val maxTotalDelay: Long = 120_000L,
    val jitterFactor: Double = 0.2,
)
