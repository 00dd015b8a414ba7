package unnamed

import kotlin.math.roundToInt

/*
 * Stand-ins for Compose runtime internals under this version's names: snapshots as far as reads
 * are observed, the managers that record which scopes read what, a few float and size states,
 * and the math helpers. There is no snapshot system behind them: one snapshot per thread is
 * current, and the observers are called by whoever reads through them.
 */

/** Stands in for androidx.compose.runtime.snapshots.Snapshot and its current-snapshot access. */
object SnapshotAccess {
    private val currentSnapshot = ThreadLocal<Snapshot?>()

    private val global = Snapshot(null)

    /** The current snapshot, the global one when none is entered. */
    @JvmStatic
    fun current(): Snapshot = currentSnapshot.get() ?: global

    /** The entered snapshot, null outside any. */
    @JvmStatic
    fun currentOrNull(): Snapshot? = currentSnapshot.get()

    /** Makes [previous] (from [Snapshot.makeCurrent]) current again. */
    @JvmStatic
    fun restoreCurrent(previous: Snapshot?) {
        currentSnapshot.set(previous)
    }

    /** A snapshot with the observer its reads are reported to. */
    class Snapshot(private val readObserver: ((Any) -> Unit)?) {
        @Volatile
        var disposed = false
            private set

        fun readObserver(): ((Any) -> Unit)? = readObserver

        /** A nested snapshot that reports reads to [observer] as well as to this one's. */
        fun takeNestedSnapshot(observer: ((Any) -> Unit)?): Snapshot {
            val parent = readObserver
            val combined: ((Any) -> Unit)? = when {
                observer == null -> parent
                parent == null -> observer
                else -> { value -> observer(value); parent(value) }
            }
            return Snapshot(combined)
        }

        /** Enters this snapshot; returns the one to restore after. */
        fun makeCurrent(): Snapshot? {
            val previous = currentSnapshot.get()
            currentSnapshot.set(this)
            return previous
        }

        fun dispose() {
            // Only sets the flag; Compose's dispose also closes the snapshot.
            disposed = true
        }
    }
}

/** Stands in for the snapshot helpers that read a state without recording the read. */
object SnapshotHelpers {
    @JvmStatic
    fun currentOrNull(): SnapshotAccess.Snapshot? = SnapshotAccess.currentOrNull()

    /** Enters a snapshot of [snapshot] that records no reads; returns what to restore. */
    @JvmStatic
    fun makeCurrentNonObservable(snapshot: SnapshotAccess.Snapshot?): SnapshotAccess.Snapshot? {
        if (snapshot == null) return null
        return SnapshotAccess.Snapshot(null).makeCurrent()
    }

    @JvmStatic
    fun restoreNonObservable(snapshot: SnapshotAccess.Snapshot?, previous: SnapshotAccess.Snapshot?, observer: ((Any) -> Unit)?) {
        if (snapshot != null) {
            SnapshotAccess.restoreCurrent(previous)
        }
    }
}

/** Stands in for androidx.compose.runtime.FloatState. */
interface FloatState {
    fun floatValue(): Float
}

/** A state whose value is held by a float state (a dragged or animated size). */
class SizeState(@JvmField val floatHolder: Any)

/** Stands in for androidx.compose.ui.unit.Density as measure scopes give it. */
interface MeasureContext

/** Stands in for a layout value that scales with the available size. */
interface SizeScaler {
    fun scaledValue(scope: MeasureContext, size: Int): Int
}

/** The defaults a context binding starts from. */
object BindingDefaults {
    @JvmField
    val DEFAULT = Any()
}

/** Binds values from the composition (context, scope, settings) for a node that reads them. */
class ContextBinding @JvmOverloads constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any? = null,
)

/** Stands in for Kotlin's math helpers. */
object MathHelpers {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}

/** Stands in for a composition's observation scope (a recompose scope). */
interface ObservationScope

/** Stands in for the block run under observation. */
fun interface ValueProducer {
    fun produce(): Any?
}

/** A recorded read: [element] was read by [scope]. */
class ScopedSubscription(@JvmField val element: Any?, @JvmField val scope: ObservationScope?)

/**
 * Records which scopes read which state objects while they run; replaced by a
 * [MultiScopeManager] once a second scope uses it.
 */
abstract class ObservationManager {
    private val current = ArrayList<Any?>()

    /** The reads of the scope being observed, before commit. */
    protected val pending: List<Any?> get() = current

    /** The observer that records reads for [scope]. */
    open fun readObserverFor(scope: ObservationScope): (Any) -> Unit = { value -> synchronized(current) { current.add(value) } }

    open fun beginObservation(scope: ObservationScope) {
        synchronized(current) { current.clear() }
    }

    /** Keeps the reads since [beginObservation]. */
    abstract fun commit()

    open fun release() {
        synchronized(current) { current.clear() }
    }
}

/** The tracked objects of one scope, laid out as an open-addressing set: control bytes and elements. */
class TrackedObjects(items: Collection<Any?>) {
    @JvmField
    val elements: Array<Any?>

    /** One control byte per slot, eight to a word, and one word past the groups; below 128 marks a live slot. */
    @JvmField
    val metadata: LongArray

    init {
        // One slot more than the items, for the sentinel byte the last group ends with.
        val groups = (items.size + 1 + 7) / 8
        elements = arrayOfNulls(groups * 8)
        metadata = LongArray(groups + 1) { -9187201950435737472L }
        items.forEachIndexed { index, item ->
            elements[index] = item
            val word = index shr 3
            val shift = (index and 7) * 8
            // Slots are filled in reading order with control byte 0, not placed by hash with its
            // low seven bits as androidx.collection's ScatterSet does.
            metadata[word] = metadata[word] and (0xffL shl shift).inv()
        }
    }
}

/** Manages the reads of a single scope. */
class SingleScopeManager : ObservationManager() {
    @JvmField
    var scope: ObservationScope? = null

    /** The one object read, when only one was. */
    @JvmField
    var singleObject: Any? = null

    /** The objects read, when more than one was. */
    @JvmField
    var trackedObjects: TrackedObjects? = null

    override fun beginObservation(scope: ObservationScope) {
        super.beginObservation(scope)
        this.scope = scope
    }

    override fun commit() {
        val reads = pending.distinct()
        if (reads.size <= 1) {
            singleObject = reads.firstOrNull()
            trackedObjects = null
        } else {
            singleObject = null
            trackedObjects = TrackedObjects(reads)
        }
    }

    override fun release() {
        super.release()
        scope = null
        singleObject = null
        trackedObjects = null
    }
}

/** Manages the reads of several scopes. */
class MultiScopeManager : ObservationManager() {
    @JvmField
    val subscriptions: MutableList<ScopedSubscription> = ArrayList()

    private var scope: ObservationScope? = null

    override fun beginObservation(scope: ObservationScope) {
        super.beginObservation(scope)
        this.scope = scope
        subscriptions.removeAll { it.scope == scope }
    }

    override fun commit() {
        val current = scope ?: return
        for (read in pending.distinct()) {
            subscriptions.add(ScopedSubscription(read, current))
        }
    }

    override fun release() {
        super.release()
        subscriptions.clear()
    }
}
