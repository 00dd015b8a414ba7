package unnamed

/*
 * Stands in for kotlinx-coroutines' ticker producer under this version's name: the producer
 * scope a periodic tick is sent through (its channel), handed on to the library's ProducerScope.
 */
typealias TickProducer = kotlinx.coroutines.channels.ProducerScope<Unit>
