package unnamed

import kotlin.coroutines.Continuation

/** Stands in for kotlin.coroutines.Continuation as this version's Kotlin frames name it. */
typealias Resumable = Continuation<Any?>
