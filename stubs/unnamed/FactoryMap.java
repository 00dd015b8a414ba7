/*
 * Stands in for the map HiltViewModelFactory holds of the @HiltViewModel classes it creates (the
 * component's view-model keys, each class mapped to true), under this version's name.
 */
package unnamed;

import java.util.Map;

public interface FactoryMap extends Map<Class<?>, Boolean> {
}
