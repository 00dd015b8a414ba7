package unnamed

/** Stands in for kotlin's Ref.IntRef as some files name it: a count a lambda captures and changes. */
class CounterHolder {
    @JvmField
    var count: Int = 0

    override fun toString(): String = count.toString()
}
