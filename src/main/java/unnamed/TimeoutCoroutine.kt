/*
 * Runs one of three delayed jobs, picked by the constructor used: a repeating ticker into the
 * receiver's channel, a pointer-wait timeout that fails the pending awaiter, or a log and report
 * of a VPN session's duration. Only the ticker uses the receiver argument.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.time.Duration
import kotlinx.coroutines.delay

class TimeoutCoroutine private constructor(
    private val mode: Int,
    private val timeMillis: Long,
    private val sessionDuration: Duration,
    private val target: Any?,
) {

    constructor(timeMillis: Long) : this(0, timeMillis, Duration.ZERO, null)

    constructor(timeMillis: Long, awaitScope: PointerAwaitScope) : this(1, timeMillis, Duration.ZERO, awaitScope)

    constructor(reportClient: ReportClient, sessionDuration: Duration) : this(2, 0L, sessionDuration, reportClient)

    suspend fun run(receiver: Any?) {
        when (mode) {
            0 -> {
                // first tick after timeMillis, then one tick every timeMillis
                val producer = receiver as TickProducer
                delay(timeMillis)
                // Loops until the coroutine is cancelled; delay or send picks up the cancellation.
                while (true) {
                    producer.channel.send(Unit)
                    delay(timeMillis)
                }
            }
            1 -> {
                // the whole timeout is waited out in two steps, the last one 8 ms long
                delay(timeMillis - 8L)
                delay(8L)
                (target as PointerAwaitScope).awaiter?.resumeWith(
                    Result.failure(PointerEventTimeoutCancellationException(timeMillis))
                )
            }
            else -> {
                val reportClient = target as ReportClient
                AppLog.log("userVpnStopTimes=${reportClient.stopCounter.count()}; sessionDuration=$sessionDuration")
                reportClient.sessionReporter.report(sessionDuration)
            }
        }
    }
}
