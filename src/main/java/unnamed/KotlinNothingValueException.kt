package unnamed

/** Kotlin's KotlinNothingValueException (internal in the stdlib): a Nothing-typed call returned. */
class KotlinNothingValueException : RuntimeException()

/** Throws for a call typed Nothing that returned anyway. */
object KotlinFailures {
    /**
     * Declared as Nothing, so a call site can use it where any type is expected.
     */
    @JvmStatic
    fun nothingValue(): Nothing = throw KotlinNothingValueException()
}
