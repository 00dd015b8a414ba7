package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Stands in for kotlinx's CompletableDeferred under the Deferred2 name; hands every call on to the real one. */
class CompletableDeferred2(private val deferred: CompletableDeferred<Any?>) : Deferred2, CompletableDeferred<Any?> by deferred
