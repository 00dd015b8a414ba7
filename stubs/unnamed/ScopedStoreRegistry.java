package unnamed;

import java.util.LinkedHashMap;

/**
 * Stands in for the registry of per-key view model stores (as Navigation's NavControllerViewModel
 * keeps one ViewModelStore per back stack entry): stores maps each key to its ScopedStore.
 */
public final class ScopedStoreRegistry {
    public final LinkedHashMap<Long, ScopedStore> stores = new LinkedHashMap<>();
}
