package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * kotlinx.coroutines' Flow and FlowCollector under the names MappedFlow and TunnelSession give
 * them: a Connection (or UpstreamConnection) is a flow, a ConnectionCollector what collects it.
 */

typealias Connection<T> = Flow<T>

typealias UpstreamConnection<T> = Flow<T>

typealias ConnectionCollector<T> = FlowCollector<T>
