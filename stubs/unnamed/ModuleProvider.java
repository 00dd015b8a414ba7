package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Stands in for the tag-script runtime's module registry: the factories require() builds named
 * modules with, keyed by module name.
 */
public final class ModuleProvider {
    public final HashMap<String, Callable<?>> factories = new HashMap<>();

    public final void register(String name, Callable<?> factory) {
        factories.put(name, factory);
    }
}
