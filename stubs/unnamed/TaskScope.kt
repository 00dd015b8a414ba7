package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stands in for kotlinx.coroutines.CoroutineScope as this version's Kotlin files name it. */
typealias TaskScope = CoroutineScope

/** The scope's coroutineContext under the accessor names this version's frames use. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

val CoroutineScope.context: CoroutineContext
    get() = coroutineContext
