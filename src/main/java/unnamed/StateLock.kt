package unnamed

import kotlinx.coroutines.sync.Mutex

/** The lock a tunnel's health state changes are made under (a coroutine mutex, not held at start). */
class StateLock : Mutex by Mutex()
