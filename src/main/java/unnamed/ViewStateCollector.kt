package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ViewStateCollector(
    val view: View,
    private val viewState: ViewHolder,
    private val upperScope: CoroutineScope
) : CoroutineScope {
    /**
     * Shares the parent's context, so cancelling upperScope also cancels coroutines launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = upperScope.coroutineContext

    private val job = AtomicReference<Job?>(null)

    suspend fun collectWhenAttached(collector: FlowCollector3) {
        job.runInScope(
            scopeBlock = { it.runWhenAttached(collector, viewState, this) },
            onComplete = {
                collector.update(viewState)
            }
        )
    }
}
