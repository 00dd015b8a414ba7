/*
 * Stands in for the map HiltViewModelFactory holds of the @HiltViewModel classes it creates (the
 * component's view-model keys, each class mapped to true), under this version's name.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FactoryMap extends LinkedHashMap<Class<?>, Boolean> {
    public FactoryMap(Class<?>... keys) {
        for (Class<?> key : keys) {
            put(key, Boolean.TRUE);
        }
    }
}
