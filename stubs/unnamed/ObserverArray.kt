package unnamed

/**
 * Stands in for androidx.compose.runtime.collection.MutableVector under the name its observer and
 * sender lists give it: a [GrowableArray] whose callers read its size as count.
 */
class ObserverArray<T>(content: Array<T?>) : GrowableArray<T>(content) {
    @JvmField
    var count: Int = 0

    override fun sizeChanged() {
        count = size
    }

    /** Inserts the elements of collection at index; false when it is empty. */
    fun addAll(index: Int, collection: Collection<Any?>): Boolean {
        if (index < 0 || index > size) throwIndexOutOfBounds(index)
        if (collection.isEmpty()) return false
        var at = index
        for (element in collection) insert(at++, element)
        return true
    }

    fun remove(element: Any?): Boolean = removeElement(element)
}
