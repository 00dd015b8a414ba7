package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The locations screen's load, launched in its view model's scope: follows the catalog and the query. */
class LocationsLoadTask(
    private val viewModel: LocationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // load() follows StateFlows, which never complete, so this runs until the view model's
        // scope is cancelled.
        val body: suspend () -> Unit = { viewModel.load() }
        // Starts without a dispatcher hop, so the first step runs on the caller's thread.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
