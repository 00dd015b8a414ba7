/*
 * Measures one transfer, a download or an upload of payloadBytes, and returns a success or fail
 * object carrying a SpeedMeasurement or the error. The direction byte picks the path: 0 means
 * download and any other value means upload, and kind() and measure() use the same test so they
 * agree. Each path publishes a start event and times the HTTP call with a monotonic clock. It then
 * converts the byte count to bits per second and updates the shared execution object: on success a
 * history list, a saturating byte total and a weight counter, and on failure a separate weight
 * counter.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * After each run, weight is added to one of the execution's counters, chosen by direction and
 * outcome; for uploads, payloadBytes is also the byte count that is reported.
 */
class SpeedTestTask(
    val request: ComponentContext,
    val payloadBytes: Long,
    val weight: Float,
    val direction: Byte,
) : Metric {

    override fun kind(): MetricKind = when (direction) {
        0.toByte() -> MetricKind.DOWNLOAD
        else -> MetricKind.UPLOAD
    }

    override suspend fun measure(): Any = when (direction) {
        0.toByte() -> {
            measureDownload(unit = DurationUnit.SECONDS)
        }

        else -> {
            measureUpload(unit = DurationUnit.SECONDS)
        }
    }

    private suspend fun measureDownload(unit: DurationUnit): Any {
        val execution = request.execution
        request.events.publish(
            event = DownloadStarted(
                payloadBytes = payloadBytes,
            ),
        )
        val httpRequest = RequestBuilder.downloadRequest(payloadBytes = payloadBytes)
        val startedAt = TimeSource.Monotonic.markNow()

        // Any exception other than cancellation, from the request or from the read loop, becomes a
        // failed Result so that one fold below handles both outcomes; elapsed is read after this
        // block, so it covers connecting, headers and the whole body.
        val rawResult: Result<Long> = try {
            val bytesRead = RequestBuilder.await(HttpCall(request.client, httpRequest)).use { streamingResponse ->
                // Reads the whole body in 64 KiB chunks into a discarding sink, counting the bytes.
                val sink = SinkWriter(DiscardingSink())
                val source = streamingResponse.body.source()
                val chunk = ChunkBuffer()
                var totalBytes = 0L
                while (true) {
                    // Checked before each chunk so that a cancelled coroutine stops reading a
                    // large body instead of draining it.
                    coroutineContext.ensureActive()
                    val read = source.read(chunk, 65536L)
                    // A read of -1 ends the loop; totalBytes is the sum of every positive read.
                    if (read == -1L) {
                        break
                    }
                    sink.write(chunk, read)
                    totalBytes += read
                }
                sink.close()
                totalBytes
            }
            Result.success(bytesRead)
        } catch (cause: CancellationException) {
            // Rethrown so that cancellation reaches the caller instead of being turned into a
            // DownloadFail.
            throw cause
        } catch (throwable: Exception) {
            Result.failure(throwable)
        }
        val elapsed = startedAt.elapsedNow()

        // shl 3 multiplies the bytes by 8, so 5,000,000 bytes in 2.0 s give 40,000,000 / 2.0 =
        // 20,000,000 bits per second. The preview total saturates: if it already holds
        // Long.MAX_VALUE - 10 and 100 bytes arrive, it becomes Long.MAX_VALUE instead of wrapping
        // negative.
        return rawResult.fold(
            onSuccess = { bytesRead ->
                val safeBytes = bytesRead.coerceAtLeast(0L)
                val durationInUnit = elapsed.toDouble(unit)
                // Bits per second; zero when the duration or the result is not usable.
                val rawBitsPerSecond = if (durationInUnit <= 0.0) 0.0 else (safeBytes shl 3) / durationInUnit
                val bitsPerSecond = if (rawBitsPerSecond.isFinite() && rawBitsPerSecond > 0.0) rawBitsPerSecond else 0.0
                val event = SpeedMeasurement(
                    transferredBytes = safeBytes,
                    bitsPerSecond = bitsPerSecond,
                    duration = elapsed,
                )
                execution.downloadHistory.add(event)
                val downloaded = execution.preview
                execution.preview =
                    if (safeBytes > 0L && Long.MAX_VALUE - downloaded < safeBytes) Long.MAX_VALUE else downloaded + safeBytes
                execution.previewBalanceCounter += weight
                DownloadSuccess(
                    measurement = event,
                    execution = execution,
                )
            },
            onFailure = { error ->
                execution.balanceWeight += weight
                DownloadFail(
                    attemptedBytes = payloadBytes,
                    execution = execution,
                    error = error,
                )
            },
        )
    }

    private suspend fun measureUpload(unit: DurationUnit): Any {
        val execution = request.execution
        request.events.publish(
            event = UploadStarted(
                payloadBytes = payloadBytes,
            ),
        )
        val builder = HttpRequestBuilder(11)
        builder.url("https://speed.cloudflare.com/__up")
        builder.method("POST", UploadBody(totalBytes = payloadBytes))
        val httpRequest = ComponentContext(builder)
        val startedAt = TimeSource.Monotonic.markNow()

        val rawResult: Result<Unit> = try {
            val call = HttpCall(request.client, httpRequest)
            // The callback-based enqueue is bridged into a suspension; if the coroutine is
            // cancelled while waiting, the HTTP call is cancelled too.
            val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
                call.enqueue(ContinuationCallback(continuation))
                continuation.invokeOnCancellation { call.cancel() }
            }
            // The response is closed without reading its body, so success only means that a
            // response arrived; the bytes counted below are payloadBytes, not a measured amount.
            response.use { }
            Result.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (throwable: Exception) {
            Result.failure(throwable)
        }
        val elapsed = startedAt.elapsedNow()

        // The rate formula and saturating total are the same as for downloads but go into
        // pendingUpload and uploadBalanceWeight; a failure adds to aggregateWeight instead.
        return rawResult.fold(
            onSuccess = {
                val durationInUnit = elapsed.toDouble(unit)
                val uploadedBytes = payloadBytes
                // Bits per second; zero when the duration or the result is not usable.
                val rawBitsPerSecond = if (durationInUnit <= 0.0) 0.0 else (uploadedBytes shl 3) / durationInUnit
                val bitsPerSecond = if (rawBitsPerSecond.isFinite() && rawBitsPerSecond > 0.0) rawBitsPerSecond else 0.0
                val event = SpeedMeasurement(
                    transferredBytes = uploadedBytes,
                    bitsPerSecond = bitsPerSecond,
                    duration = elapsed,
                )
                execution.uploadHistory.add(event)
                val uploaded = execution.pendingUpload
                execution.pendingUpload =
                    if (uploadedBytes > 0L && Long.MAX_VALUE - uploaded < uploadedBytes) Long.MAX_VALUE else uploaded + uploadedBytes
                execution.uploadBalanceWeight += weight
                UploadSuccess(
                    measurement = event,
                    execution = execution,
                )
            },
            onFailure = { error ->
                execution.aggregateWeight += weight
                UploadFail(
                    attemptedBytes = payloadBytes,
                    execution = execution,
                    error = error,
                )
            },
        )
    }

}
