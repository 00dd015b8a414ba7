package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Stands in, under this version's name, for Compose's offset-mapping range checks (the checks a
 * validating OffsetMapping runs on each mapped offset) and for kotlinx's launch as view models call
 * it (a suspend block is a Function2 of scope and continuation, see [CoroutineBuilders]).
 */
object SharedUtils {
    /** Throws when a mapped offset lies outside [0, length] of the transformed text. */
    @JvmStatic
    fun checkStartRange(mapped: Int, length: Int, offset: Int) {
        check(mapped in 0..length) {
            "OffsetMapping.originalToTransformed returned invalid mapping: $offset -> $mapped is not in range of transformed text [0, $length]"
        }
    }

    /** Throws when a mapped offset lies outside [0, length] of the original text. */
    @JvmStatic
    fun checkEndRange(mapped: Int, length: Int, offset: Int) {
        check(mapped in 0..length) {
            "OffsetMapping.transformedToOriginal returned invalid mapping: $offset -> $mapped is not in range of original text [0, $length]"
        }
    }

    /** Starts block in scope with the default context and start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job =
        CoroutineBuilders.launch(scope, null, null, block, 3)
}
