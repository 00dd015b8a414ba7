/*
 * Runs one of two database steps under an immediate transaction, chosen by mode. Mode 0 returns a
 * set queried by a TransactionBlock. It returns an empty set instead when the executor's isReady
 * check is true or the query throws SQLException. Mode 1 turns the sink tracker's counts into
 * per-index ADD, REMOVE or NO_OP changes and applies them through a SyncChangesBlock. label tracks
 * the suspending call made last, and subscriber carries the executor across the isReady
 * suspension.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SubscriptionSyncCoroutine(
    val sinkHolder: SinkHolder,
    completion: Continuation<Unit>?,
    val mode: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Byte = 0
    /**
     * Holds the executor given to create until the transaction starts, then is set to null because
     * later steps do not read it.
     */
    var subscriber: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1 as TracingExecutor) as SubscriptionSyncCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val coroutine = SubscriptionSyncCoroutine(sinkHolder, completion as Continuation<Unit>, if (mode.toInt() == 0) 0 else 1)
        // invoke's first argument, the executor, arrives here as value.
        coroutine.subscriber = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val immediate = TransactionMode.IMMEDIATE
        val sink = sinkHolder
        if (mode.toInt() == 0) {
            val executor: TracingExecutor
            val inTransaction: Any?
            when (label.toInt()) {
                0 -> {
                    ResultUtil.throwOnFailure(result)
                    executor = subscriber as TracingExecutor
                    subscriber = executor
                    label = 1
                    // Setting label first means a resume lands in branch 1, which reads the
                    // executor back from subscriber.
                    inTransaction = executor.isReady(this)
                    if (inTransaction == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> {
                    executor = subscriber as TracingExecutor
                    ResultUtil.throwOnFailure(result)
                    inTransaction = result
                }
                2 -> {
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: SQLException) {
                        // An SQLException delivered on resume also becomes an empty set, as in the
                        // direct call below.
                        return emptySet<Any>()
                    }
                    return result as Set<*>
                }
                else -> {
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A true isReady result ends mode 0 with an empty set and no transaction.
            if (inTransaction as Boolean) return emptySet<Any>()
            val queried = try {
                val block = TransactionBlock(sink, null, 4)
                subscriber = null
                label = 2
                executor.runInTransaction(immediate, block, this)
            } catch (e: SQLException) {
                return emptySet<Any>()
            }
            if (queried == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return queried as Set<*>
        }
        val executor: TracingExecutor
        val inTransaction: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                executor = subscriber as TracingExecutor
                subscriber = executor
                label = 1
                inTransaction = executor.isReady(this)
                if (inTransaction == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                executor = subscriber as TracingExecutor
                ResultUtil.throwOnFailure(result)
                inTransaction = result
            }
            2 -> {
                ResultUtil.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Mode 1 syncs only when isReady returned false; otherwise it finishes with Unit.
        if (!(inTransaction as Boolean)) {
            val tracker = sink.holder
            val counts = tracker.counts as LongArray
            val lock = tracker.lock as ReentrantLock
            // The lock covers only reading and resetting the tracker, and is released before the
            // transaction starts.
            lock.lock()
            val pending = try {
                if (!tracker.dirty) {
                    null
                } else {
                    // dirty is cleared even when no flag turns out to differ, so an unchanged
                    // tracker is not scanned again until dirty is set.
                    tracker.dirty = false
                    val length = counts.size
                    val changes = arrayOfNulls<ItemKind>(length)
                    var anyChanged = false
                    for (i in 0 until length) {
                        var present = false
                        // An index counts as present when its count is above zero. For example,
                        // counts [2, 0] against flags [false, true] gives ADD, REMOVE and flips
                        // flags to [true, false].
                        if (counts[i] > 0L) present = true
                        val flags = tracker.flags as BooleanArray
                        if (present != flags[i]) {
                            flags[i] = present
                            changes[i] = if (present) ItemKind.ADD else ItemKind.REMOVE
                            anyChanged = true
                        } else {
                            changes[i] = ItemKind.NO_OP
                        }
                    }
                    // Null when every index is NO_OP, which skips the transaction entirely.
                    if (!anyChanged) null else changes
                }
            } finally {
                lock.unlock()
            }
            if (pending != null) {
                val block = SyncChangesBlock(pending, sink, executor, null)
                subscriber = null
                label = 2
                // A resume lands in branch 2, which returns Unit after rethrowing any failure.
                if (executor.runInTransaction(immediate, block, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
