/*
 * Forwards values downstream in one of two modes. Mode 0, set by the source constructor, drops a
 * value equal to the last one forwarded, with the sentinel meaning nothing has been forwarded yet.
 * Mode 1 forwards every value but records any exception thrown downstream before rethrowing it.
 */
package unnamed

class DistinctCollector private constructor(
    private val mode: Byte,
    private val downstream: Collector<Any?>,
    private val lastValue: ValueHolder
) : Collector<Any?> {

    constructor(downstream: Collector<Any?>, lastValue: ValueHolder) : this(1, downstream, lastValue)

    constructor(source: DistinctFlow, lastValue: ValueHolder, downstream: Collector<Any?>) : this(0, downstream, lastValue)

    override suspend fun emit(value: Any?) {
        if (mode == 0.toByte()) {
            // Forwards only values that differ from the last one seen.
            if (lastValue.value === Objects2.sentinel || lastValue.value != value) {
                // The value is stored before emitting, so a repeat is filtered out even when the
                // downstream emit throws.
                lastValue.value = value
                downstream.emit(value)
            }
        } else {
            try {
                downstream.emit(value)
            } catch (exception: Throwable) {
                // The exception is kept in the holder and then rethrown, so the caller still sees
                // the failure.
                lastValue.value = exception
                throw exception
            }
        }
    }
}
