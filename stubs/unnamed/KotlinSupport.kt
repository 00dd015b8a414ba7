package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/*
 * Stand-ins for Kotlin runtime helpers under this version's names; they hand on to the Kotlin
 * standard library and kotlinx.coroutines.
 */

object KotlinSupport {
    /** kotlin.ExceptionsKt.addSuppressed. */
    @JvmStatic
    fun addSuppressedTo(target: Throwable, suppressed: Throwable) {
        target.addSuppressed(suppressed)
    }

    /** FlowKt.first. */
    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}

object MessageUtils {
    /** The prefix followed by the value: describe(-1, "Cannot skip negative amount: "). */
    @JvmStatic
    fun describe(value: Int, prefix: String): String = prefix + value
}

object BranchErrors {
    /** kotlin.NoWhenBranchMatchedException. */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
