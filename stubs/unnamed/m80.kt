/*
 * Stand-in for kotlinx.coroutines' flow buffering (FlowKt.buffer) under this version's name;
 * hands on to kotlinx.coroutines.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

object m80 {
    /** flow.buffer(capacity): -1 is Channel.CONFLATED, keeping only the latest value. */
    @JvmStatic
    fun <T> N(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
