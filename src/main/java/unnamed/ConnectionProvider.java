package unnamed;

/**
 * A binding that builds its instance on the first get() and hands out that same instance
 * afterwards (ScopedProvider is the implementation). provide() makes a scoped binding of the
 * component; of() makes a lazy handle that a class keeps and resolves only when it needs the
 * dependency, which also breaks construction cycles.
 */
public interface ConnectionProvider extends EventSource {

    /**
     * Scopes the provider: it is asked once, and every later get() returns the first instance.
     */
    static EventSource provide(EventSource delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return ScopedProvider.wrap(delegate);
    }

    /**
     * A lazy handle on the binding: nothing is built until get() is called.
     */
    static ConnectionProvider of(EventSource delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return (ConnectionProvider) ScopedProvider.wrap(delegate);
    }
}
