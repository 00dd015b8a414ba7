package unnamed

/**
 * Stands in for androidx.collection's MutableObjectList as this version names it: a growable list
 * over an array, read through [content] and [size].
 */
class SlotPool(initialCapacity: Int = 16) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(if (initialCapacity == 0) 0 else initialCapacity)

    @JvmField
    var size: Int = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(size + 1, size * 3 / 2))
        }
        content[size++] = element
        return true
    }

    /** Removes the first occurrence of [element]; false when it is not in the list. */
    fun remove(element: Any?): Boolean {
        for (index in 0 until size) {
            if (content[index] == element) {
                System.arraycopy(content, index + 1, content, index, size - index - 1)
                content[--size] = null
                return true
            }
        }
        return false
    }
}
