package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Jetpack Compose's {@code SemanticsConfiguration} as the receiver of semantics
 * blocks: an ordered map of semantics keys to values.
 */
public class SemanticsScope {
    public final Map<Object, Object> props = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        props.put(key, value);
    }
}
