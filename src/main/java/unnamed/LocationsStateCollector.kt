package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milator.android.ui.main.locations.LocationsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the locations view model into the screen while its view lives: the progress logo until
 * the first catalog, the list of matching locations, and going back once a location is picked.
 */
class LocationsStateCollector(
    private val fragment: LocationsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { collect() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * coroutineScope waits for both child collectors, so this returns only when the caller's scope
     * is cancelled.
     */
    private suspend fun collect() = coroutineScope {
        val viewModel = fragment.getLocationsViewModel()
        launch {
            // A state that arrives while the view binding is null is dropped; the next state after
            // the view exists is shown.
            viewModel.state.collect { state ->
                val binding = fragment.binding ?: return@collect
                binding.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
                ((binding.list as RecyclerView).adapter as? LocationsAdapter)?.submit(state.items)
            }
        }
        launch {
            // picked stays true once set and StateFlow replays it to new collectors. isAdded keeps
            // a detached screen from popping the back stack.
            viewModel.picked.collect { picked ->
                if (picked && fragment.isAdded) {
                    fragment.hideKeyboard()
                    NavControllers.of(fragment).popBackStack()
                }
            }
        }
    }
}
