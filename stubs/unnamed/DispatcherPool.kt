package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Stands in for kotlinx.coroutines.Dispatchers as these callers name its pools. */
object DispatcherPool {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val shared: CoroutineDispatcher = Dispatchers.Default
}
