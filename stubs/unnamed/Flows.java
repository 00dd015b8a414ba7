package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads the current values of a source node's states. */
public final class Flows {
    private Flows() {
    }

    public static ResultValues collectAll(BaseNode node) {
        List<StateValue> sources = ((SourceNode) node).sources;
        ArrayList<Object> values = new ArrayList<>(sources.size());
        for (StateValue source : sources) {
            values.add(source.getValue());
        }
        return new ResultValues(values);
    }
}
