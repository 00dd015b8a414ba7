/*
 * Sends queued custom-event operations to the backend and turns backend failures into results that
 * tell the queue whether to retry. execute handles the first queued operation, and only a
 * TrackEventOperation is actually sent. It goes out with identity headers built per call and a
 * device description shared by later sends. A BackendException is mapped by HttpStatus category,
 * and any other exception propagates to the caller.
 */
package unnamed

import android.os.Build
import com.onesignal.common.AndroidUtils
import com.onesignal.common.exceptions.BackendException
import org.json.JSONException

internal class CustomEventOperation(
    private val eventSender: IEventSender,
    private val applicationService: IApplicationService,
    private val sessionProvider: ISessionProvider,
    private val identityProvider: IIdentityProvider,
    private val timeProvider: ITimeProvider
) : IOperation {
    // 只在第一次使用時計算，之後直接回傳快取值
    private val deviceInfo = lazy {
        DeviceInfo(
            sessionProvider.currentType().name,
            SdkInfo.version(),
            AndroidUtils.a((applicationService as com.onesignal.core.internal.application.impl.a).e),
            "AndroidPush",
            Build.MODEL,
            Build.VERSION.RELEASE
        )
    }

    override fun getOperations(): List<String> = listOf("custom-event")

    // 只處理清單中的第一個 operation；非自訂事件直接視為成功
    @Throws(JSONException::class)
    override suspend fun execute(operations: List<QueuedOperation>): OperationResult {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one operation.
        val op = operations.first()
        try {
            if (op is TrackEventOperation) {
                val identity = IdentityHeaders.build(op, identityProvider, timeProvider)
                eventSender.sendCustomEvent(
                    op.appId,
                    op.onesignalId,
                    op.externalId,
                    op.timeStamp,
                    op.eventName,
                    op.eventProperties,
                    deviceInfo.value,
                    identity
                )
            }
        } catch (ex: BackendException) {
            // Retryable and unauthorized failures both forward ex.c as retryAfterSeconds; every
            // other category becomes FAIL_NORETRY with no delay.
            when (HttpStatus.categorize(ex.a)) {
                HttpStatus.Category.RETRYABLE -> return OperationResult(ResultKind.FAIL_RETRY, retryAfterSeconds = ex.c)
                HttpStatus.Category.UNAUTHORIZED -> return OperationResult(ResultKind.FAIL_UNAUTHORIZED, retryAfterSeconds = ex.c)
                else -> return OperationResult(ResultKind.FAIL_NORETRY)
            }
        }
        // Reached only when no BackendException was thrown, whether or not anything was sent.
        return OperationResult(ResultKind.SUCCESS)
    }

    /** The execute under the name its resume frame (SuspendContinuation2) re-enters it by. */
    suspend fun send(operations: List<QueuedOperation>): OperationResult = execute(operations)

    companion object
}
