package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for a kotlinx CoroutineScope (a supervisor job on the IO dispatcher) under the name
 * the DI graph builds it by; it is the key pair manager's scope.
 */
class CoroutineScope3 : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
