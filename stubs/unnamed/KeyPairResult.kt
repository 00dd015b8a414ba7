package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Stands in for kotlinx.coroutines.flow.Flow under the name some of this version's Kotlin files
 * give it (a flow of events or values); the Java files that use the name take Flow itself.
 */
typealias KeyPairResult = Flow<Any?>
