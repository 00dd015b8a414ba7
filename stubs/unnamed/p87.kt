/*
 * Stand-in for kotlinx.coroutines' FlowKt.distinctUntilChanged under this version's name; hands
 * on to kotlinx.coroutines.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object p87 {
    @JvmStatic
    fun <T> q(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
