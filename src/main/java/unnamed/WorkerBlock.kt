package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies launched by the paywall and report screens (a suspend block of scope and
 * continuation, as CoroutineBuilders.launch runs it); kind picks the body.
 * - 1: the billing repository (first) makes sure its client is ready and, once it is, reloads
 *   the purchases.
 * - 7: the report form (first) sends the report (second) whose analytics key is third.
 */
class WorkerBlock private constructor(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * completion is not stored; the continuation arrives later through invoke.
     */
    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, first, null, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The result is either run's value or COROUTINE_SUSPENDED when run suspends; no dispatch
        // happens before it starts.
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind.toInt()) {
            1 -> {
                val repository = first as BillingRepositoryImpl
                // Purchases are queried only once the client reports ready; otherwise the block
                // ends without querying.
                if (repository.ensureBillingReady()) {
                    repository.queryPurchases()
                }
            }
            else -> {
                val form = first as CredentialsViewModel
                form.sendReport(second as ReportPayload, third as String)
            }
        }
        return UnitValue.INSTANCE
    }
}
