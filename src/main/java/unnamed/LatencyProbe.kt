/*
 * Times one request made through the factory's client and records the outcome in the factory's
 * shared state. A success adds a latency sample and adds this probe's weight to passedWeight. Any
 * other exception adds the weight to failedWeight instead.
 */
package unnamed

import java.util.concurrent.CancellationException

/** Samples response latency with one timed request. */
class LatencyProbe(
    val httpClientFactory: HttpClientFactory,
    val weight: Float,
) : Metric {

    override val kind: MetricKind get() = MetricKind.LATENCY

    override suspend fun measure(): MetricReading {
        val state = httpClientFactory.state
        httpClientFactory.events.post(ProbeStarted)
        val counter = newCounter(0L)
        val start = monotonicNow()
        val outcome: Result<Unit> = try {
            // Only the time until the response arrives counts; the response is closed right away.
            awaitResponse(ProbeCall(httpClientFactory.request, counter)).use { it }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrowing cancellation skips the bookkeeping below, so a cancelled probe changes
            // neither weight.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Elapsed time is taken on both paths but is kept only for successes.
        val latencyMs = elapsedSince(start)
        val error = outcome.exceptionOrNull()
        return if (error == null) {
            state.samples.add(LatencySample(latencyMs))
            state.passedWeight += weight
            LatencySuccess(latencyMs = latencyMs, state = state)
        } else {
            state.failedWeight += weight
            LatencyFailure(state = state, error = error)
        }
    }
}
