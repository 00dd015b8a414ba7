/*
 * Stand-in for a coroutine-launched block holder of the Compose runtime: it holds the suspend
 * block [I] that is run with the holder itself.
 */
package unnamed

class SuspendBlockHolder(@JvmField val I: suspend (SuspendBlockHolder) -> Unit)
