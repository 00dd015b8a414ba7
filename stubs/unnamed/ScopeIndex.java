package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Compose's ScopeMap: each key's scope, or a {@link HashSlotSet} of them. */
public class ScopeIndex {
    public final Map<Object, Object> scopes = new HashMap<>();
}
