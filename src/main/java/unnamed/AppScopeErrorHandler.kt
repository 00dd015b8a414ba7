package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** The app scope's handler: a failure of a job launched there is logged and the scope goes on. */
class AppScopeErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The handler only logs and never rethrows, so under a supervisor job the other jobs keep
        // running.
        AppLog.error(exception, "uncaught in the app scope")
    }
}
