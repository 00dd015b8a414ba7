/*
 * Stand-in for a coroutine-launched block holder of the Compose runtime under this version's
 * name: it holds the suspend block [I] that is run with the holder itself.
 */
package unnamed

class j76(@JvmField val I: suspend (j76) -> Unit)
