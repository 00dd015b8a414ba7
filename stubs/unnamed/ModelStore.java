package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStore: the view models of one owner (an activity or a
 * fragment) under their keys. Putting a model under a key that held another clears the one it
 * replaces; clear() clears every model and empties the store.
 */
public class ModelStore {
    public final Map<String, CloseableHolder> map = new LinkedHashMap<>();

    public final void put(String key, CloseableHolder viewModel) {
        CloseableHolder previous = map.put(key, viewModel);
        if (previous != null && previous != viewModel) {
            previous.clear();
        }
    }

    public final CloseableHolder get(String key) {
        return map.get(key);
    }

    public final Set<String> keys() {
        return new LinkedHashSet<>(map.keySet());
    }

    public final void clear() {
        for (CloseableHolder viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
