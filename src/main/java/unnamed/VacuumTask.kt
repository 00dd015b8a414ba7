/*
 * Holds four independent suspend helpers: one wraps a thrown error in a failure state, one runs a
 * float animation and clears its flag, one refreshes a location cache with logging, and one
 * vacuums a database.
 */
package unnamed

import java.util.concurrent.CancellationException

class VacuumTask {

    suspend fun runGuarded(
        action: RetryableAction,
        onFailure: SuspendBlock,
        enabled: Boolean
    ): Pair<ResultState, Boolean> {
        val result = try {
            action.attempt(enabled, onFailure)
        } catch (error: Throwable) {
            // Any throwable from attempt is caught here, cancellation included, and onFailure is
            // called to supply the failure's int value.
            val intValue = onFailure(enabled)
            FailureState(error, intValue)
        }
        return Pair(result, enabled)
    }

    suspend fun animateAction(
        params: AnimationParams,
        actionState: ActionState,
        callback: ActionCallback,
        skipSnap: Boolean
    ) {
        val state = actionState.animating
        val animatable = actionState.animatable
        try {
            if (!skipSnap) {
                animatable.snapTo(params.initialValue)
            }
            AnimatableFloat.animateToWithDefaults(
                animatable,
                1.0f,
                params.spec,
                AnimationFrameHandler(callback, actionState, 0),
                4
            )
        } finally {
            // The animating flag is cleared in finally, so it resets even when the animation is
            // cancelled or throws.
            state.value = false
        }
    }

    suspend fun retrieveLocations(
        cache: VpnLocationCache,
        force: Boolean
    ): ResultWrapper {
        AppLog.instance.debug(StringFormatter.concat("retrieveLocations: force=", force))
        // Marks the cache as refreshing, and the finally block clears the mark and bumps
        // refreshGeneration on every exit path.
        cache.refreshingState.updateState(null, true)
        var result: Any = kotlin.Unit
        try {
            result = try {
                cache.refreshLocations()
                kotlin.Unit
            } catch (e: CancellationException) {
                // Cancellation is rethrown instead of wrapped, so it reaches the caller, while
                // other exceptions become a Failure result.
                throw e
            } catch (e: Exception) {
                Failure(e)
            }

            val error = ResultExtractor.exceptionOrNull(result)
            if (error != null) {
                AppLog.instance.error(error, "error fetching locations")
            }

            // Only a forced refresh that failed clears the cache, so a failed unforced refresh
            // keeps the cached locations.
            if (force && result is Failure) {
                cache.clearCache()
            }

            return ResultWrapper(result)
        } finally {
            cache.refreshingState.updateState(null, false)
            val k = cache.refreshGeneration
            cache.refreshGeneration = k + 1
        }
    }

    suspend fun vacuum(
        database: Database,
        force: Boolean,
        tables: Array<String>,
        tracer: TracingExecutor
    ) {
        // Triggers are synced only when currentSpanId returns false.
        if (!tracer.currentSpanId()) {
            database.invalidationTracker.syncTriggers()
        }
        tracer.execute(TransactionMode.IMMEDIATE, TransactionBlock(force, tables, null))
        // When currentSpanId returns true, the checkpoint, VACUUM and invalidation refresh are all
        // skipped after the transaction.
        if (tracer.currentSpanId()) return
        executeSql(tracer, "PRAGMA wal_checkpoint(FULL)")
        executeSql(tracer, "VACUUM")
        val invalidationTracker = database.invalidationTracker
        invalidationTracker.delegate.refresh(invalidationTracker.onRefreshScheduled, invalidationTracker.onRefreshCompleted)
    }
}
