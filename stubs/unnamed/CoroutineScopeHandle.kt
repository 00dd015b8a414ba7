package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for kotlinx.coroutines' CoroutineScope under the name the screens give a view model's
 * scope (see [ViewModelScopes.viewModelScope]).
 */
interface CoroutineScopeHandle : CoroutineScope {
    /** A scope made elsewhere, seen as a handle: the same context, so the same job. */
    class Of(private val scope: CoroutineScope) : CoroutineScopeHandle {
        override val coroutineContext get() = scope.coroutineContext
    }
}
