/*
 * Suspending extension on LoginService that forwards the tag to handle.
 */
package unnamed

suspend fun LoginService.connect(tag: String) {
    handle(tag)
}
