package unnamed

import kotlinx.coroutines.Job

/**
 * A kotlinx.coroutines Job under this version's Deferred2 name that Java stand-ins can extend:
 * every Job member goes to the job it wraps (a new one unless given).
 */
open class JobDelegate(private val job: Job) : Deferred2, Job by job {
    constructor() : this(Job())
}
