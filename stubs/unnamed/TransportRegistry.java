/*
 * One registry is kept for the process: the first initialize wins, later calls change nothing, and
 * getInstance before any initialize throws.
 */
package unnamed;

import android.content.Context;

/**
 * Stands in for Google's data-transport TransportRuntime: initialized once with the app context,
 * then hands out factories per destination.
 */
public final class TransportRegistry {
    private static volatile TransportRegistry instance;

    public final Context context;

    private TransportRegistry(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRegistry.class) {
                if (instance == null) {
                    instance = new TransportRegistry(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
    }

    public static TransportRegistry getInstance() {
        TransportRegistry registry = instance;
        if (registry == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return registry;
    }

    public final TransportFactory withConfig(TransportConfig destination) {
        return new TransportFactory(destination);
    }
}
