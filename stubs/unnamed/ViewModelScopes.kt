package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Stand-in for AndroidX Lifecycle's viewModelScope: one coroutine scope per view model, on the main
 * dispatcher where there is one, kept among the model's closeables so that clearing the model
 * cancels it. The key is the one ProtoWriter2.getViewModelScope (another copy, outside the build)
 * keeps it under, and the scope is the same CloseableScope it makes.
 */
object ViewModelScopes {
    private const val KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

    @JvmStatic
    fun of(viewModel: CloseableHolder): CoroutineScope {
        synchronized(viewModel.closeables.lock) {
            val existing = viewModel.getCloseable(KEY)
            if (existing is CoroutineScope) {
                return existing
            }
            val scope = CloseableScope(SupervisorJob() + mainContext())
            viewModel.addCloseable(KEY, scope)
            return scope
        }
    }

    /** The name some screens give [of]. */
    @JvmStatic
    fun viewModelScope(viewModel: CloseableHolder): CoroutineScopeHandle =
        of(viewModel).let { it as? CoroutineScopeHandle ?: CoroutineScopeHandle.Of(it) }

    private fun mainContext(): CoroutineContext =
        try {
            Dispatchers.Main.immediate
        } catch (e: NotImplementedError) {
            EmptyCoroutineContext
        } catch (e: IllegalStateException) {
            EmptyCoroutineContext
        }

}

/** Stand-in for AndroidX Lifecycle's viewModelScope, as the view models of this package reach it. */
val CloseableHolder.viewModelScope: CoroutineScope
    get() = ViewModelScopes.of(this)

/** The name some view models give viewModelScope. */
fun CloseableHolder.closeableScope(): CoroutineScope = ViewModelScopes.of(this)
