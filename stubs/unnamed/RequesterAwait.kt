package unnamed

import kotlinx.coroutines.future.await

/** Suspends until the launched request is answered, and returns the answer. */
suspend fun CoroutineUtil.awaitResult(requester: Requester): Any? = (requester as RequesterImpl).result.await()
