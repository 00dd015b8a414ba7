package unnamed;

import javax.inject.Provider;

/**
 * Builds its instance from the delegate on the first get() and hands out that same instance
 * afterwards. provide() makes a scoped binding of the component; of() makes a lazy handle that a
 * class can keep and resolve only when it needs the dependency, which also breaks construction
 * cycles.
 */
public final class ConnectionProvider implements Dependency {

    private static final Object UNINITIALIZED = new Object();

    private volatile Provider delegate;

    private volatile Object instance = UNINITIALIZED;

    private ConnectionProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Scopes the provider: it is asked once, and every later get() returns the first instance.
     */
    public static Dependency provide(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        // A provider that already caches is returned as is, never wrapped twice.
        if (delegate instanceof ConnectionProvider) {
            return (ConnectionProvider) delegate;
        }
        return new ConnectionProvider(delegate);
    }

    /**
     * A lazy handle on the binding: nothing is built until get() is called.
     */
    public static ConnectionProvider of(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof ConnectionProvider) {
            return (ConnectionProvider) delegate;
        }
        return new ConnectionProvider(delegate);
    }

    @Override
    public Object get() {
        Object value = this.instance;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.instance;
                if (value == UNINITIALIZED) {
                    value = this.delegate.get();
                    Object current = this.instance;
                    // A recursive call that already stored a different instance means a
                    // dependency cycle.
                    if (current != UNINITIALIZED && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // The delegate is dropped once the instance is cached.
                    this.delegate = null;
                }
            }
        }
        return value;
    }
}
