package unnamed

/*
 * Stand-ins for Compose UI's pointer input internals under this version's names: the raw pointer
 * event a platform hands in, the per-pointer data, and the changes made from them. Positions are
 * packed offsets (x and y floats in one long), as Compose keeps them.
 */

/** Stands in for androidx.collection.LongSparseArray as the pointer code uses it. */
class LongKeyMap @JvmOverloads constructor(capacity: Int = 10) {
    private val map = HashMap<Long, Any?>(capacity)

    fun get(key: Long): Any? = map[key]

    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) {
        map.remove(key)
    }

    fun size(): Int = map.size

    fun containsKey(key: Long): Boolean = map.containsKey(key)
}

/** Stands in for PointerInputEventData: one pointer of a raw event. */
class PointerData(
    @JvmField val pointerId: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val screenPosition: Long,
    @JvmField val localPosition: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val pointerType: Int,
    @JvmField val activeHover: Boolean,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
    @JvmField val classification: Int,
)

/** Stands in for PointerInputEvent: the pointers of one platform event. */
class RawPointerEvent(@JvmField val uptime: Long, @JvmField val pointers: ArrayList<PointerData>, @JvmField val motionEvent: Any?)

/** Stands in for PointerInputChangeEventProducer.PointerInputData: what is kept of a pressed pointer. */
class PreviousPointerData(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)

/** Stands in for PointerInputChange. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptimeMillis: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val isInitiallyConsumed: Boolean,
    @JvmField val type: Int,
    @JvmField val activeHover: Boolean,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long,
    @JvmField val classification: Int,
)

/** Stands in for InternalPointerEvent: the changes by pointer id with their raw event. */
class PointerChangeBatch(@JvmField val changes: LongKeyMap, @JvmField val event: RawPointerEvent)

/** Stands in for PositionCalculator: maps screen positions into the root's local space. */
interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}
