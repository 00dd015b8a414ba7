package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The application's coroutine scope as the component builds it (binding 4): jobs launched in it
 * live as long as the process.
 */
class AppCoroutineScope(override val coroutineContext: CoroutineContext) : LaunchScope {
    override fun toString(): String = "AppCoroutineScope($coroutineContext)"
}
