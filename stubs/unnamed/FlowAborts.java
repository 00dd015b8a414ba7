/*
 * Stands in for kotlinx.coroutines' abort of a flow collection (take/first/takeWhile): compiled
 * code throws kotlinx's own AbortFlowException with the collector that owns it, which kotlinx's
 * operators catch. Built from Java, where the Kotlin-internal class is reachable.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FlowAborts {
    private FlowAborts() {
    }

    public static AbortFlowException abort(Object owner) {
        return new AbortFlowException(owner);
    }
}
