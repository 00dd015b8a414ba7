package unnamed

import kotlin.coroutines.Continuation

/**
 * Stands in for a suspend block in the coroutine runtime's compiled form (under this version's
 * name): run hands back its result, or COROUTINE_SUSPENDED and resumes [continuation] later.
 */
fun interface SubjectHolder {
    fun run(continuation: Continuation<*>): Any?
}
