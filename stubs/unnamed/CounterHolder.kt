package unnamed

/** Stands in for kotlin's Ref.IntRef as some files name it: a count a lambda captures and changes. */
class CounterHolder {
    @JvmField
    var count: Int = 0

    /** The count shared across threads, where the holder counts pending work. */
    @JvmField
    val counter: java.util.concurrent.atomic.AtomicInteger = java.util.concurrent.atomic.AtomicInteger()

    override fun toString(): String = count.toString()
}
