/*
 * Stand-in for kotlinx.coroutines' flow mapLatest (ChannelFlowTransformLatest) under this
 * version's name; hands on to kotlinx.coroutines.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/** [flow] mapped by [transform]; a new value cancels the transform still running for the previous one. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> tq1(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.mapLatest { transform(it) }
