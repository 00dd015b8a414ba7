package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stands in for kotlinx.coroutines.flow.FlowCollector as this version's Kotlin files name it. */
typealias Collector<T> = FlowCollector<T>
