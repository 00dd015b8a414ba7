/*
 * Runs the primary task for kind 0 and the secondary task otherwise.
 */
package unnamed

suspend fun ComponentHolder.dispatch(kind: Byte) {
    val app = appComponent
    when (kind.toInt()) {
        0 -> app.primaryTask.execute()
        else -> app.secondaryTask.execute()
    }
}
