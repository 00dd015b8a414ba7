/*
 * Runs one location request while holding the client's suspend lock, as a resumable state machine
 * whose label field records where it paused. invoke never runs the receiver itself; it builds a
 * copy through n and starts that copy with Unit. State 0 takes the lock, resuming in state 1 if
 * taking it suspended. When client.location is non-null it then either requests updates or
 * delivers the cached last location, and marks both flags. Otherwise it waits on a
 * LocationTimeoutTask under withTimeout, resuming in state 2. Each path past the lock unlocks
 * before returning or rethrowing, except a suspension, which leaves the lock held for the next
 * state.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LocationRequestCoroutine(
    val locationClient: LocationClient,
    val resultFlag: ResultFlag,
    val locationCallback: LocationCallback,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before start, 1 after taking the lock suspended, 2 after the timed wait
     * suspended; any other value is rejected.
     */
    var label: Byte = 0
    /**
     * These fields keep the locals across the lock suspension so state 1 can restore them; before
     * the timed wait all but the lock are nulled, since state 2 needs only the lock.
     */
    var heldLock: SuspendLock? = null
    var heldClient: LocationClient? = null
    var heldFlag: ResultFlag? = null
    var heldCallback: LocationCallback? = null

    /**
     * Builds a copy bound to the given continuation and runs that, so each call gets its own label
     * and saved fields.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope?
        return (n(second as Continuation<*>?, scope) as LocationRequestCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * The value argument is ignored; only the three captured values move into the new instance.
     */
    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val flag = resultFlag
        val callback = locationCallback
        return LocationRequestCoroutine(locationClient, flag, callback, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val lock: SuspendLock
        val client: LocationClient
        val flag: ResultFlag?
        val callback: LocationCallback?
        when (state.toInt()) {
            0 -> {
                // Rethrows if the run was started with a failure result.
                ResultUtil.throwOnFailure(result)
                client = locationClient
                lock = client.lock
                heldLock = lock
                heldClient = client
                flag = resultFlag
                heldFlag = flag
                callback = locationCallback
                heldCallback = callback
                label = 1
                // Only a suspended return defers the rest to state 1; any other return means the
                // lock was taken at once and execution falls through to the request below.
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                callback = heldCallback
                flag = heldFlag
                client = heldClient!!
                lock = heldLock!!
                // The lock is held by now, so the failure check sits inside the later unlock path
                // only from this point on.
                ResultUtil.throwOnFailure(result)
            }
            // A timeout is logged and treated as a normal finish; any other failure unlocks and
            // rethrows, so the lock is released either way.
            2 -> {
                val resumedLock = heldLock!!
                try {
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: TimeoutCancellationException) {
                        Logging.warn("Location permission exists but GoogleApiClient timed out. Maybe related to mismatch google-play aar versions.")
                    }
                } catch (e: Throwable) {
                    resumedLock.unlock(null)
                    throw e
                }
                resumedLock.unlock(null)
                return Unit.INSTANCE
            }
            else -> {
                // Reached only when resumed with a label other than 0, 1 or 2.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (client.location != null) {
                // A registered callback gets continuous updates through an adapter over the
                // client; without one, only the cached last location is delivered, once, and
                // nothing is delivered if it is null.
                if (client.callback != null) {
                    client.events.requestUpdates(LocationCallbackAdapter(client))
                } else {
                    val lastLocation: Location? = client.lastLocation()
                    if (lastLocation != null) {
                        client.deliver(lastLocation)
                    }
                }
                // The client's own flag is optional, but the captured flag is dereferenced with
                // !!, so a null one throws here and the catch below unlocks.
                val startFlag = client.resultFlag
                if (startFlag != null) {
                    startFlag.set(true)
                }
                flag!!.value = true
            } else {
                try {
                    val timeoutMillis = LocationClient.TIMEOUT_MILLIS
                    val locationTimeoutTask = LocationTimeoutTask(callback, client, flag, null)
                    // Only the lock survives into state 2; the other fields are cleared so the
                    // wait does not retain them.
                    heldLock = lock
                    heldClient = null
                    heldFlag = null
                    heldCallback = null
                    label = 2
                    if (CoroutineTimeouts.withTimeout(timeoutMillis, locationTimeoutTask, this) === suspended) {
                        return suspended
                    }
                } catch (e: TimeoutCancellationException) {
                    Logging.warn("Location permission exists but GoogleApiClient timed out. Maybe related to mismatch google-play aar versions.")
                }
            }
        } catch (e: Throwable) {
            // Unlock before rethrowing so a failure never leaves the client's lock held.
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return Unit.INSTANCE
    }
}
