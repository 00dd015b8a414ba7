/*
 * Serves a flow source for a supplier and an initially empty insertion-ordered map. The combined
 * flow is built once in the constructor from the layout modifier's event buffer and this registry,
 * and every getFlowSource call returns that same instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheRegistry implements FlowSource {
    public final Supplier2 source;
    public final LinkedHashMap entries;
    public final CombinedFlow cacheFlow;

    public CacheRegistry(Supplier2 source, LayoutModifier layoutModifier) {
        this.source = source;
        this.entries = new LinkedHashMap<>();
        EventBuffer eventBuffer = layoutModifier.buffer;
        this.cacheFlow = new CombinedFlow(eventBuffer, this, (byte) 9);
    }

    @Override
    public final DataFlow getFlowSource() {
        return cacheFlow;
    }
}
