package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The application's coroutine scope as the component builds it (binding 4): jobs launched in it
 * live as long as the process. App reads it as a LaunchScope, the view-model component as AppScope.
 */
class AppCoroutineScope(override val coroutineContext: CoroutineContext) : LaunchScope, AppScope {
    /**
     * Names the context, so a logged scope shows its job and dispatcher.
     */
    override fun toString(): String = "AppCoroutineScope($coroutineContext)"
}
