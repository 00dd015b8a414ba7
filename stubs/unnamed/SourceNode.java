package unnamed;

import java.util.List;

/**
 * Stands in for a Compose node that reads a list of state sources; while attached,
 * ToggleAutofillHelper kind 11 collects their current values (Flows.collectAll).
 */
public final class SourceNode extends BaseNode {
    public final List<StateValue> sources;

    public SourceNode(List<StateValue> sources) {
        this.sources = sources;
    }
}
