package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStoreOwner as the composables reach it: the store of
 * its view models, keyed by class.
 */
public interface ViewModelStoreOwner2 {
    Store getModelStore2();

    /** The owner's ViewModelStore: one model per class, made by the factory the first time. */
    final class Store {
        private final Map<String, Object> models = new LinkedHashMap<>();

        public synchronized Object get(Class modelClass, ViewModelFactory2 factory) {
            // Null canonical names share one key; ViewModelProvider throws instead.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            Object model = models.get(key);
            if (model == null) {
                model = factory.create(modelClass);
                models.put(key, model);
            }
            return model;
        }
    }
}
