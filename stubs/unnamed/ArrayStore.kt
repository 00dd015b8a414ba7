package unnamed

/**
 * Stands in for androidx.compose.runtime.collection.MutableVector under the name its listener
 * lists and layout-node children give it: a [GrowableArray] whose callers read the backing array
 * as slots and the size as count.
 */
class ArrayStore<T>(content: Array<T?>) : GrowableArray<T>(content) {
    @JvmField
    var slots: Array<Any?> = elements

    @JvmField
    var count: Int = 0

    override fun sizeChanged() {
        slots = elements
        count = size
    }
}
