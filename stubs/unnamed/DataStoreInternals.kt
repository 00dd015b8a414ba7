package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * Stand-ins for androidx DataStore's internal DataStoreImpl parts as this version names them. The
 * store's states share ResultState with the read path: StoreData is its Data state.
 */

/** DataStore's Data state. */
typealias StoreData = SuccessState

/** DataStore's ReadException state: the last read failed with [error]. */
class StoreReadFailure(@JvmField val error: Throwable, index: Int) : ResultState(2, index)

/** DataStore's UnInitialized state: nothing read yet. */
object StoreUninitialized : ResultState(0, -1)

/** DataStore's Final state: the store is closed; [error] is rethrown to every caller. */
class StoreClosed(@JvmField val error: Throwable) : ResultState(6, Int.MAX_VALUE)

/** A state the store never sets (a bug if seen). */
object UnexpectedStoreState : ResultState(-1, -1)

/** Options of one update; none are read. */
class UpdateOption

/**
 * One updateData call: the transform to apply, the caller's context, and the state the caller last
 * saw (a read failure is retried only when it is still that same state).
 */
class UpdateRequest(
    @JvmField val transform: Function2<Any?, Any?, Any?>,
    @JvmField val callerContext: CoroutineContext,
    @JvmField val lastState: ResultState?,
)

/** The store's current state. */
fun interface StoreStateHolder {
    fun current(): ResultState
}

/** Runs a block under the store's write lock (continuation-passing: COROUTINE_SUSPENDED or its result). */
fun interface StoreCoordinator {
    fun withLock(continuation: Continuation<*>, block: Function1<Any?, Any?>): Any?
}

/** The engine of one store: its state, its write coordinator, and its read and write steps. */
interface StoreEngine {
    val stateHolder: StoreStateHolder

    fun coordinator(): StoreCoordinator

    /** Reads the data from the file into the state (continuation-passing). */
    fun readInitial(continuation: Continuation<*>): Any?

    /** Applies transform to the current data in callerContext and writes the result (continuation-passing). */
    fun transformAndWrite(transform: Function2<Any?, Any?, Any?>, callerContext: CoroutineContext, continuation: Continuation<*>): Any?
}

/** The locked write of an update: hands on to the engine's transform-and-write. */
class TransformWriteTask(
    private val store: StoreEngine,
    completion: Continuation<*>?,
    private val callerContext: CoroutineContext,
    private val transform: Function2<Any?, Any?, Any?>,
    option: UpdateOption?,
) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? =
        store.transformAndWrite(transform, callerContext, continuation as Continuation<*>)
}

/** The first read of a store, run in its own scope. */
class InitialReadTask(private val store: StoreEngine, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = store.readInitial(continuation as Continuation<*>)
}
