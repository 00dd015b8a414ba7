package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Stands in for kotlinx.coroutines.flow.Flow under the name some of this version's files give it
 * (a flow of events or values): a flow by its own name, so the Java files can name it too
 * (FlowHelpers.toFlow makes one of a flow).
 */
interface KeyPairResult : Flow<Any?>
