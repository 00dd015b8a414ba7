package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Compose's SaveableStateRegistry of one key of a SaveableStateHolder: the values
 * restored for it and the providers whose values it saves.
 */
public final class ListenerHandle {
    public final Map restored;
    public final Map<String, Supplier2> providers = new LinkedHashMap<>();

    public ListenerHandle(Map restored) {
        this.restored = restored;
    }

    public void registerProvider(String key, Supplier2 provider) {
        providers.put(key, provider);
    }

    /** The values to keep: each provider's current value under its key. */
    public Map<String, List<Object>> performSave() {
        // Compose starts from the restored values; this starts empty.
        Map<String, List<Object>> saved = new LinkedHashMap<>();
        for (Map.Entry<String, Supplier2> entry : providers.entrySet()) {
            Object value = entry.getValue().get();
            if (value != null) saved.put(entry.getKey(), java.util.Collections.singletonList(value));
        }
        return saved;
    }
}
