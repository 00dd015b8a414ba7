// Stand-in for Compose runtime's DiagnosticComposeException (newer than the Compose jars served
// here): the composition's group stack, attached as a suppressed exception to a crash.
package androidx.compose.runtime.tooling

import unnamed.ComposeErrorEntry
import unnamed.ComposeErrors

class DiagnosticComposeException(private val errors: ComposeErrors?) : RuntimeException() {
    override val message: String
        get() = buildString {
            appendLine("Composition stack when thrown:")
            for (entry in errors?.entries.orEmpty()) {
                val info = (entry as? ComposeErrorEntry)?.sourceInfo ?: "<unknown>"
                append("\tat ").appendLine(info)
            }
        }

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
