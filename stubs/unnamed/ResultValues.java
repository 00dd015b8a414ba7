package unnamed;

import java.util.Collections;
import java.util.List;

/** The values read from a node's sources, in source order; EMPTY for a node that read none. */
public final class ResultValues {
    public static final ResultValues EMPTY = new ResultValues(Collections.emptyList());

    public final List<Object> values;

    public ResultValues(List<Object> values) {
        this.values = values;
    }
}
