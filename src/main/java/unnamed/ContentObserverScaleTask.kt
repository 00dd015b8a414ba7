/*
 * Wraps suspendable jobs as function objects that a coroutine invokes. One passes data through
 * matching transform steps and queues each step's finish call for the caller to run later. One
 * installs itself as the current mutation, cancelling the job of the one it displaces, then runs a
 * block under a lock. Another writes values to a store under a lock. One turns a request's
 * response, or any error, into a success or failure outcome. The last emits the animator duration
 * scale each time a signal arrives while a content observer is registered.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.MutationInterruptedException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class TransformChainTask(
    private val steps: List<TransformStep>,
    private val followUps: ArrayList<suspend () -> Unit>
) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (step in steps) {
            // Each step sees the output of the last applied step, so an earlier transform decides
            // whether later steps apply; declining steps leave the value unchanged.
            if (step.shouldTransform(current)) {
                // The finish call is queued before the transform runs, so it is recorded even if
                // the transform throws.
                followUps.add { step.finish() }
                current = step.transform(current)
            }
        }
        return current
    }
}

class GuardedMutationTask(
    private val guard: MutationGuard,
    private val block: suspend () -> Any?
) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        // The mutation records the calling coroutine's job so that a later mutation can cancel it.
        val mutation = Mutation(scope.context().get(JobKey.KEY) as TaskJob)
        val current = guard.current
        // Retries when another caller swaps the slot between the read and the compare-and-set.
        while (true) {
            val previous = current.get()
            if (previous != null) {
                // Every mutation runs at the default priority, so this never throws.
                val priority = MutationPriority.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    // The displaced job is cancelled only after this mutation is installed, with
                    // an interruption exception rather than a plain cancellation.
                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                }
                break
            }
        }
        val lock = guard.lock
        // The lock is taken after installation, so a newer caller can cancel this job while it
        // waits for the lock.
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutation, and stops once a newer
                // mutation has replaced it, so that one is never erased.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        } finally {
            // The outer finally releases the lock even when the block throws or the job is
            // cancelled.
            lock.unlock(null)
        }
    }
}

class LockedWriteTask(
    private val owner: StoreOwner,
    private val key: String,
    private val values: ValueMap
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val lock = owner.lock
        // The write happens only while holding the owner's lock, which serialises writers that
        // share that owner.
        lock.lock()
        try {
            (StoreProvider.obtain() as MapBackedStore).write(key, values)
        } finally {
            lock.unlock(null)
        }
    }
}

class FetchAndStoreTask(
    private val request: suspend () -> Any?,
    private val label: String,
    private val repository: EntryRepository
) : suspend (TaskScope) -> Any {
    override suspend fun invoke(scope: TaskScope): Any {
        val outcome: Result<Any> = try {
            val response = request() as ApiResponse
            // An unsuccessful response becomes a failure outcome with its status code, and nothing
            // is stored.
            if (!response.raw.successful) {
                Result.success(
                    FailureOutcome(ResponseReader.errorMessage(response, label), response.raw.code)
                )
            } else {
                val body = ResponseReader.body(response, label) as ParsedBody
                val entry = StoredEntry(body.nested.value, body.primary)
                // The entry is saved before the success outcome is built, so a save error becomes
                // a failure outcome.
                repository.store.save(entry)
                Result.success(SuccessOutcome(entry))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops instead of reporting a
            // failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Any failure is turned into a failure outcome carrying a description of the error.
        val failure = outcome.exceptionOrNull()
        if (failure != null) {
            return FailureOutcome(Messages.describe(label, failure), null)
        }
        // Reached only on success, so getOrThrow returns the outcome without throwing.
        return outcome.getOrThrow()
    }
}

class ContentObserverScaleTask(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: DurationScaleObserver,
    private val channelSource: SignalChannel,
    private val context: Context
) : suspend (ValueCollector) -> Unit {
    override suspend fun invoke(collector: ValueCollector) {
        // Registered before reading and removed in finally, so the observer is unregistered on
        // cancellation or an emit error too.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val signals = SignalIterator(channelSource)
            // Each signal triggers a fresh read of the current scale.
            while (signals.hasNext()) {
                // The signal's value is discarded; it only paces the reads.
                signals.next()
                // Falls back to 1f when the setting is not defined.
                val scaleValue = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
                collector.emit(scaleValue)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
