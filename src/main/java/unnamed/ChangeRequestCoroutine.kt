/*
 * Suspend block that calls update on the repository with the held target and false.
 */
package unnamed

class ChangeRequestCoroutine(
    private val manager: ImpressionRepository,
    private val target: ImpressionInfo,
) : suspend () -> Unit {
    override suspend fun invoke() {
        manager.update(target, false)
    }
}
