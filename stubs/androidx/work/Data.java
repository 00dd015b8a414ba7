/*
 * Stand-in for WorkManager's androidx.work.Data: the immutable key/value input or output of a
 * work request, kept in memory (no byte serialization, work does not outlive the process).
 */
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Data {
    /** The empty Data, the input of a request that sets none. */
    public static final Data EMPTY = new Data(new HashMap<String, Object>());

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    /** All entries of this Data, unmodifiable. */
    public Map<String, Object> getKeyValueMap() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        // Array values compare by identity here; WorkManager's Data compares their contents.
        return other instanceof Data && values.equals(((Data) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
