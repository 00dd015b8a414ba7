/*
 * Runs a task under a combined coroutine context and completes its pending result with the
 * outcome; it also reads a file through a callback, falling back to the callback's missing value
 * when the file is absent.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

internal suspend fun runTask(runner: TaskRunner, input: TaskInput): Boolean {
    val pending = input.b
    val result =
        kotlin.runCatching {
            // Elements of the caller's context override matching ones in input.d, since the right
            // operand of + wins.
            withContext(input.d + coroutineContext) {
                runner.execute(input)
            }
        }
    return pending.completeWith(result)
}

internal suspend fun readFileOrDefault(input: FileReadInput): Any? {
    val callback = input.b
    val file = input.a
    try {
        return FileInputStream(file).use { callback.read(it) }
    } catch (e: FileNotFoundException) {
        if (file.exists()) {
            // The file exists although the first open failed; read it once more.
            try {
                return FileInputStream(file).use { callback.read(it) }
            } catch (readError: Exception) {
                throw if (readError is FileNotFoundException) {
                    parentDirectoryException(file.parent, readError)
                } else {
                    readError
                }
            }
        }
        // Reached only when the file does not exist.
        return callback.missing()
    }
}
