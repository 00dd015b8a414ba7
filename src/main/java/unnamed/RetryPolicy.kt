package unnamed

import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A policy that executes a function with retry and exponential backoff with jitter.
 *
 * The actual delay between attempts is calculated using the formula:
 *   delay = baseDelay * (1.0 - jitterFactor + random * 2 * jitterFactor)
 */
class RetryPolicy(
    private val config: RetryConfig = RetryConfig(),
    private val jitter: () -> Double = { Random.Default.nextDouble() }
) {
    /**
     * Where the policy stands for a text field's offset check (the selection highlight checks both
     * ends of a range before drawing it): an offset must not be negative.
     */
    fun validate(offset: Int) {
        require(offset >= 0) { "Offset $offset must not be negative" }
    }

    /**
     * Executes the given action with retry and exponential backoff with jitter.
     *
     * The action is executed at least once. If it returns [AttemptResult.SUCCESS] or
     * [AttemptResult.PERMANENT], no retry is attempted. Otherwise the action is retried
     * up to [RetryConfig.maxAttempts] times with increasing delays between attempts.
     *
     * The delay between attempts grows exponentially by [RetryConfig.multiplier] and is
     * capped at [RetryConfig.maxDelay]. Jitter is applied to spread retry times. The sum of
     * all delays never exceeds [RetryConfig.maxTotalDelay].
     *
     * @param job the job whose cancellation or completion stops further attempts
     * @param action the action to execute, returning an [AttemptResult]
     * @return `true` if the action succeeded, `false` if it was stopped or all attempts failed
     */
    suspend fun executeWithRetry(
        job: Job,
        action: suspend () -> AttemptResult
    ): Boolean {
        // Starts at the base delay and grows by the multiplier after every wait; it is capped at
        // maxDelay, so the cap applies to the next delay, not the first.
        var delayDuration = config.baseDelay
        // Budget for all waits together; each wait is trimmed to what is left, so the sum never
        // exceeds maxTotalDelay.
        var remainingDuration = config.maxTotalDelay
        var attemptNumber = 0

        while (true) {
            attemptNumber++
            val result = action()

            when (result) {
                AttemptResult.SUCCESS -> return true
                AttemptResult.PERMANENT -> return false
                // RETRIABLE falls through to retry logic
                AttemptResult.RETRIABLE -> Unit
            }

            // Cancellation is only checked between attempts; an attempt already running is not
            // interrupted here.
            if (attemptNumber >= config.maxAttempts || job.isCancelled) {
                return false
            }

            // A spent budget ends retries even if attempts remain, since the next wait would be
            // zero.
            if (remainingDuration <= 0) {
                return false
            }

            // Calculate jitter-modified delay
            val jitterMin = 1.0 - config.jitterFactor
            val jitterMax = 1.0 + config.jitterFactor
            val jitterRange = jitterMax - jitterMin
            // Scales the delay by a factor spread evenly over [1 - jitterFactor, 1 +
            // jitterFactor]; with jitterFactor 0.2, a jitter() of 0.5 gives 1.0 and 0.0 gives 0.8.
            val jitterScalar = jitterMin + (jitter() * jitterRange)
            // A jitterFactor above 1 could make the scalar negative, so the delay is floored at
            // zero.
            val jitteredDelay = (delayDuration * jitterScalar).toLong().coerceAtLeast(0L)
            val timeToDelay = jitteredDelay.coerceAtMost(remainingDuration)

            remainingDuration -= timeToDelay
            // For example, base 1000 and multiplier 2 give 1000, 2000, 4000 before jitter, until
            // maxDelay is reached.
            delayDuration = (delayDuration * config.multiplier)
                .toLong()
                .coerceAtMost(config.maxDelay)

            // Wait out the delay; stop retrying if the job finishes in the meantime
            if (withTimeoutOrNull(timeToDelay) { job.join() } != null) {
                // A non-null result means join() returned before the timeout, so the job finished
                // or was cancelled during the wait.
                return false
            }
        }
    }
}
