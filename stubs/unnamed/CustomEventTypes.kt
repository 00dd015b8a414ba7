/*
 * Stand-ins for the OneSignal push SDK's operation-repo parts that the custom-event executor uses
 * (under this version's names): the executor interface, the queued operations and their result,
 * the event backend and the services it reads. This build has no push backend.
 */
package unnamed

/** The SDK's application service, under the name the executor declares it by. */
typealias IApplicationService = ApplicationService

/** Sends a custom event of a user to the push backend. */
interface IEventSender {
    suspend fun sendCustomEvent(
        appId: String,
        onesignalId: String,
        externalId: String?,
        timeStamp: Long,
        eventName: String,
        eventProperties: String?,
        deviceInfo: DeviceInfo,
        identity: IdentityHeaders,
    )
}

/** The current session; its type is reported by name. */
interface ISessionProvider {
    fun currentType(): Enum<*>
}

/** The user's identity verification: the token a request of that user is signed with. */
interface IIdentityProvider {
    fun jwtFor(externalId: String?): String?
}

/** The SDK's clock. */
interface ITimeProvider

/** Executes queued operations of the names it lists. */
interface IOperation {
    fun getOperations(): List<String>

    suspend fun execute(operations: List<QueuedOperation>): OperationResult
}

/** An operation waiting in the SDK's queue, known by its name. */
open class QueuedOperation(@JvmField val name: String)

/** A custom event of a user, queued to be sent. */
class TrackEventOperation(
    @JvmField val appId: String,
    @JvmField val onesignalId: String,
    @JvmField val externalId: String?,
    @JvmField val timeStamp: Long,
    @JvmField val eventName: String,
    @JvmField val eventProperties: String?,
) : QueuedOperation("custom-event")

/** The identity a request is sent under: the user's external id and, with verification on, its token. */
class IdentityHeaders(@JvmField val externalId: String?, @JvmField val jwt: String?) {
    companion object {
        @JvmStatic
        fun build(op: TrackEventOperation, identity: IIdentityProvider, time: ITimeProvider): IdentityHeaders =
            IdentityHeaders(op.externalId, identity.jwtFor(op.externalId))
    }
}

/** How an operation ended, and the delay the backend asked for before a retry. */
enum class ResultKind { SUCCESS, FAIL_RETRY, FAIL_UNAUTHORIZED, FAIL_NORETRY }

class OperationResult(@JvmField val kind: ResultKind, @JvmField val retryAfterSeconds: Int? = null)

/** The SDK version the stand-in reports (the SDK reports its own as six digits). */
object SdkInfo {
    const val VERSION = "050000"

    @JvmStatic
    fun version(): String = VERSION
}

/** What a failing HTTP status of the push backend means for the operation that got it. */
object HttpStatus {
    enum class Category { INVALID, UNAUTHORIZED, MISSING, CONFLICT, RETRYABLE }

    @JvmStatic
    fun categorize(statusCode: Int): Category = when (statusCode) {
        400, 402 -> Category.INVALID
        401, 403 -> Category.UNAUTHORIZED
        404, 410 -> Category.MISSING
        409 -> Category.CONFLICT
        else -> Category.RETRYABLE
    }
}
