package unnamed

import kotlinx.coroutines.CancellationException

/** runCatching for suspend code: a failure becomes the result, a cancellation is passed on. */
inline fun <T> runCoroutineCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
