package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceRegistry {

    /**
     * A single static map shared by every instance in the process.
     */
    public static final HashMap REGISTRY = new HashMap<>();

    public final Context context;
    public final String name;

    public ServiceRegistry(Context context, String name) {
        super();
        this.context = context;
        this.name = name;
    }

    private static final String DEFAULT_NAME = "[DEFAULT]";

    /**
     * The services built so far, by type; each is built once, on first get().
     */
    private final HashMap services = new HashMap<>();

    /**
     * Sets up the default registry for the application: once per process, or again for a new
     * Application object (as a test host makes one per run).
     */
    public static ServiceRegistry initialize(Context context) {
        synchronized (REGISTRY) {
            Context app = context.getApplicationContext();
            if (app == null) {
                app = context;
            }
            ServiceRegistry registry = (ServiceRegistry) REGISTRY.get(DEFAULT_NAME);
            if (registry == null || registry.context != app) {
                registry = new ServiceRegistry(app, DEFAULT_NAME);
                REGISTRY.put(DEFAULT_NAME, registry);
            }
            return registry;
        }
    }

    /**
     * The key the app's stored settings are kept under: its name.
     */
    public String persistenceKey() {
        return this.name;
    }

    public static ServiceRegistry getInstance() {
        synchronized (REGISTRY) {
            ServiceRegistry registry = (ServiceRegistry) REGISTRY.get(DEFAULT_NAME);
            if (registry == null) {
                throw new IllegalStateException("The default ServiceRegistry is not initialized in this process. Make sure to call ServiceRegistry.initialize(Context) first.");
            }
            return registry;
        }
    }

    /**
     * The registry's service of the given type, or null when it offers none.
     */
    public Object get(Class type) {
        synchronized (this.services) {
            Object service = this.services.get(type);
            if (service == null && type == CrashReporter.class) {
                CrashReporter reporter = new CrashReporter(this.context, new TaskCompletionHolder());
                CrashReporter.DataCollection dataCollection = reporter.core.dataCollection;
                // The pending task is resolved at once when collection is already on.
                synchronized (dataCollection.lock) {
                    if (dataCollection.isCollectionEnabled()) {
                        ((TaskCompletionHolder) dataCollection.completion).trySetResult(null);
                        dataCollection.resolved = true;
                    }
                }
                service = reporter;
                this.services.put(type, service);
            }
            return service;
        }
    }

}
