package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands in for Retrofit's Platform: the default callback executor and the call-adapter and
 * converter factories the platform adds after the user's. On the JVM there is no main-thread
 * executor, and the platform adds no converters.
 */
public final class PlatformDefaults {
    public static final Executor callbackExecutor = null;
    public static final PlatformDefaults platform = new PlatformDefaults();

    public final List<Object> defaultAdapterFactories(Executor executor) {
        List<Object> factories = new ArrayList<>(1);
        factories.add(new DefaultConverter(1));
        return factories;
    }

    public final List<Object> defaultConverterFactories() {
        return Collections.emptyList();
    }
}
